// Stand-in for Compose Material3: the date field under this name (Material).
package unnamed;

public interface DateFields {
    static void dateField(Object value, Object onValueChange, String label, boolean enabled, Object composer, int changed) {
        Material.dateField(composer, value == null ? "" : value.toString(), onValueChange, label, enabled);
    }
}
