package unnamed;

/**
 * renderValueField's dialog body: the title, the content, a progress bar while busy, and Cancel
 * and Save (no Save without onConfirm); both wait while busy.
 */
public final class ValueFieldContent implements SuspendFunction2 {
    public final String title;
    public final Computable onDismiss;
    public final boolean busy;
    public final boolean dismissible;
    public final Computable onConfirm;
    public final Callback content;
    public final byte kind;

    public ValueFieldContent(String title, Computable onDismiss, boolean busy, boolean dismissible, Computable onConfirm, Callback content, byte kind) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.busy = busy;
        this.dismissible = dismissible;
        this.onConfirm = onConfirm;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        boolean busy = this.busy;
        ItemViews.column(c, 16f, c2 -> {
            ItemViews.text(c2, this.title, NodeUtils.themeOf(c2).headlineSmall, Nodes.UNSPECIFIED_COLOR);
            // The content gives way to the buttons on a short screen, as AlertDialog's text does.
            Material.column(c2, Modifier.of(new ModifierElements.Weight(1f, false)), null, null, c3 -> Material.slot(this.content, RowScopeImpl.INSTANCE, c3));
            ItemViews.when(c2, 1, busy, c3 -> ProgressIndicators.linear(SizeModifiers.fillMaxWidth(null, 1f), 0L, 0L, 0, 0f, c3, 6));
            Material.row(c2, SizeModifiers.fillMaxWidth(null, 1f), new SpacedArrangement(SpacedArrangement.END, 8f), BiasAlignment.CenterVertically, c3 -> {
                ItemViews.when(c3, 3, this.dismissible, c4 -> Material.button(c4, Material.TEXT, this.onDismiss, null, !busy, null, null, Material.label(5)));
                ItemViews.when(c3, 5, this.onConfirm != null, c4 -> Material.button(c4, Material.FILLED, this.onConfirm, null, !busy, null, null, Material.label(20)));
            });
        });
        return Unit.INSTANCE;
    }
}
