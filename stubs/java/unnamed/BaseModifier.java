// Stand-in for the Compose UI: a modifier node of the first commit's elements; the clickable ones (7-argument constructor) click through the node View.
package unnamed;

/** Its overridable members are called where the View has the matching event. */
public abstract class BaseModifier extends ModifierNodeBase implements Modifier.ViewSetup {
    protected Object interactionSource;
    protected Object indication;
    protected boolean enabled = true;
    protected String onClickLabel;
    protected Object role;
    protected Object onClick;

    public BaseModifier() {
    }

    /**
     * The focusable argument is ignored here, and clicks go through the View's click listener in
     * setUp rather than through Compose pointer input.
     */
    public BaseModifier(Object interactionSource, Object indication, boolean focusable, boolean enabled, String onClickLabel, Object role, Object onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    public void updateFrom(Object interactionSource, Object indication, boolean focusable, boolean enabled, String onClickLabel, Object role, Object onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void setUp(NodeView view) {
        if (onClick == null) return;
        view.setClickable(enabled);
        view.setEnabled(enabled);
        if (onClickLabel != null) view.setContentDescription(onClickLabel);
        if (enabled) view.setOnClickListener(v -> Callback.call(onClick));
    }

    @Override
    public void onDetach() {
        onDetached();
    }

    public void onDetached() {
    }

    public void onStop() {
    }

    public long getContentBounds() {
        return 0L;
    }

    public void onInput(InputEvent event, InputPass pass, long bounds) {
    }

    public Object update(Object value) {
        return value;
    }

    public Object apply(Object value) {
        return value;
    }

    /** Writes this node's semantics. */
    public void applyState(ApiResponse response) {
    }

    public Object s() {
        return null;
    }
}
