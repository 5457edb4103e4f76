// Stand-in for Compose Material3: a labelled entry of a list (DetailScreenLambda variant 1): its text, its content after it, a tap runs onClick.
package unnamed;

public final class LabeledItems {
    public void item(String text, Boolean enabled, Object scope, Object content, Object onClick, Object composer, int changed) {
        Material.menuItem(composer, (Material.Body) c -> Material.text(c, text, null, Nodes.UNSPECIFIED_COLOR, null), onClick, null, null, content, enabled == null || enabled);
    }
}
