// Stand-in for Compose Material3: a dialog window under this name (Material).
package unnamed;

public interface Dialogs {
    /** BasicAlertDialog(onDismissRequest, modifier, properties, content): content on the dialog's surface. */
    static void show(Object onDismissRequest, Object modifier, Object properties, Object content, Object composer, int changed) {
        Material.window(composer, Material.DIALOG, onDismissRequest, true, modifier, content);
    }
}
