package unnamed;

import app.norbevik.R;

/**
 * The end of the detail page's children: a progress bar while a page loads, the failed read with
 * a retry, a button for the next page, or the empty text when there are none.
 */
public final class ChildrenFooterContent implements ComposableFunction {
    public final Extras children;
    public final boolean enabled;
    public final boolean unlocked;
    public final Computable more;
    public final int emptyText;

    public ChildrenFooterContent(Extras children, boolean enabled, boolean unlocked, Computable more, int emptyText) {
        this.children = children;
        this.enabled = enabled;
        this.unlocked = unlocked;
        this.more = more;
        this.emptyText = emptyText;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        Extras children = this.children;
        boolean enabled = this.enabled && this.unlocked;
        ItemViews.when(c, 1, children.loading, c2 -> ProgressIndicators.linear(SizeModifiers.fillMaxWidth(null, 1f), 0L, 0L, 0, 0f, c2, 6));
        ItemViews.when(c, 3, !children.loading && children.error != null, c2 -> ItemViews.renderRetry(children.error, enabled, this.more, c2, 0));
        ItemViews.when(c, 5, !children.loading && children.error == null && children.nextOffset != null,
                c2 -> ItemViews.button(c2, Material.TEXT, ItemViews.str(c2, R.string.browse_more), this.more, enabled));
        ItemViews.when(c, 7, !children.loading && children.error == null && children.items.isEmpty(),
                c2 -> ItemViews.text(c2, ItemViews.str(c2, this.emptyText), NodeUtils.themeOf(c2).bodyMedium, NodeUtils.appColors(c2).onSurfaceVariant));
        return Unit.INSTANCE;
    }
}
