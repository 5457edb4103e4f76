// Stand-in for Compose Material3 (DrawerLambda's slot layout): the slots in a column, the main content last, taking the rest.
package unnamed;

public interface DrawerLayouts {
    static void drawer(Object content, Object state, Object scope, Object label, Object trailing, Object composer, int changed) {
        Material.column(composer, Modifier.of(new ModifierElements.Fill(true, true, 1f)), null, null, c -> {
            Material.opt(c, 1, label, null);
            Material.opt(c, 3, content, null);
            Material.opt(c, 5, state, null);
            Material.opt(c, 7, trailing, null);
            Material.opt(c, 9, scope, null);
        });
    }
}
