/*
 * Draws the current item of SelectionState: a text button that calls the view model's close, a
 * padded list filling the remaining height whose rows SeriesFooterContent builds, and, while a
 * remembered flag is true, a sheet of more actions. That flag goes both to the list content and to
 * the MenuController whose hide the sheet's dismiss calls.
 */
package unnamed;

/**
 * The page of the opened item (the top of SelectionState's queue): a way back, then the item's
 * rows (SeriesFooterContent: MediaDetailContent, its children, their footer), and the "more
 * actions" sheet (DetailScreenLambda variant 3) while it is open.
 */
public final class ItemDetailKt {
    private ItemDetailKt() {
    }

    public static void ItemDetail(SelectionState state, MediaItemViewModel viewModel, ClickCallback posters, MediaActions actions, boolean locked, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        ContentState current = state.currentItem;
        ObservableState menuOpen = ItemViews.remember(c, Boolean.FALSE);
        // The flag is remembered before this return, so the remembered slot stays in the same
        // place whether or not an item is open.
        if (current == null) return;
        Material.column(c, SizeModifiers.fillFraction(null, 1f), null, null, c2 -> {
            Material.button(c2, Material.TEXT, ItemViews.run(viewModel::close), null, true, null, null, Material.label(13));
            Lazy.list(c2, true, SizeModifiers.fillMaxWidth(SizeModifiers.weight(Modifier.of(new ModifierElements.Padding(16f, 0f, 16f, 16f)), 1f), 1f), null, null, new SpacedArrangement(12f, null), null,
                    new SeriesFooterContent(current, true, posters, locked, viewModel, actions, menuOpen));
        });
        LibraryItem item = current.item;
        // The sheet needs both a LibraryItem and the flag set; a ContentState without an item
        // never opens it.
        boolean open = item != null && (Boolean) menuOpen.getValue();
        // Keys 1 and 2 put the open and closed branches in separate replaceable groups; the one
        // endGroup closes whichever started.
        c.startReplaceGroup(open ? 1 : 2);
        if (open) {
            MenuController controller = new MenuController(menuOpen);
            JsonRequest dismiss = new JsonRequest() {
                @Override
                public Object compute() {
                    controller.hide();
                    return Unit.INSTANCE;
                }
            };
            Material.window(c, Material.SHEET, dismiss, true, null, Callback.remember(-104, new DetailScreenLambda(controller, dismiss, actions, item, (byte) 3), c));
        }
        c.endGroup(false);
    }
}
