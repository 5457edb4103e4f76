// Stand-in for the Compose foundation: the clickable node (LayoutNodeElement makes it); the node View's click runs onClick.
package unnamed;

public class LayoutNode extends BaseModifier {
    public NodeType type;

    public LayoutNode(Object interactionSource, Object indication, boolean focusable, boolean enabled, String onClickLabel, Object role, Object onClick) {
        super(interactionSource, indication, focusable, enabled, onClickLabel, role, onClick);
    }
}
