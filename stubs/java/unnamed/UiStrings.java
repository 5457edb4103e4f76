// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface UiStrings {
    public static String formatted(int id, Object[] args, Object composer) {
        return TextNodes.string(id, args, composer);
    }

    public static String string(int id, Object composer) {
        return TextNodes.string(id, null, composer);
    }

    /** A statistic: its label at the start and its value at the end of a row. */
    static void statRow(Object label, Object value, Object composer, int changed) {
        Material.row(composer, SizeModifiers.fillMaxWidth(Modifier.INSTANCE, 1f), null, BiasAlignment.CenterVertically, c -> {
            Material.text(c, (String) label, SizeModifiers.weight(Modifier.INSTANCE, 1f), Nodes.UNSPECIFIED_COLOR, Material.type(c).bodyMedium);
            Material.text(c, (String) value, null, Nodes.UNSPECIFIED_COLOR, Material.type(c).titleMedium);
        });
    }
}
