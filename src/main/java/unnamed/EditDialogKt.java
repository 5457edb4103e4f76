package unnamed;

import app.norbevik.R;

/**
 * The item dialog (EditState): a new or edited item's fields, an item's provider ids, a season's
 * episode range at TMDB or MAL (the form of SwitchingComposeLambda case 5), or the question
 * before deleting an item. Save refuses a draft that MediaDraft finds invalid and says why.
 */
public final class EditDialogKt {
    private EditDialogKt() {
    }

    public static void EditDialog(EpisodeUiState state, Function1Ref onChange, Function0Ref onDismiss, Function0Ref onSave, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        LibraryItem deleted = state.deleteItem;
        c.startReplaceGroup(deleted != null ? 1 : 2);
        if (deleted != null) {
            Material.alertDialog(c, onDismiss, (Material.Body) c2 -> Material.button(c2, Material.TEXT, onSave, null, !state.saving, null, null, ItemViews.label(ItemViews.str(c2, R.string.edit_delete))),
                    null, (Material.Body) c2 -> Material.button(c2, Material.TEXT, onDismiss, null, !state.saving, null, null, Material.label(5)), null,
                    ItemViews.label(ItemViews.str(c, R.string.edit_delete)), (Material.Body) c2 -> {
                        ItemViews.text(c2, ItemViews.str(c2, R.string.edit_delete_confirm, deleted.title), null, Nodes.UNSPECIFIED_COLOR);
                        ItemViews.when(c2, 1, state.error != null, c3 -> ItemViews.error(c3, state.error));
                    });
        } else {
            MediaDraft draft = state.draft;
            // Save was refused: the draft's problem shows until the draft changes and passes.
            ObservableState refused = ItemViews.remember(c, Boolean.FALSE);
            boolean invalid = draft != null && !draft.isValid();
            String title = draft != null ? draft.id == null ? ItemViews.str(c, R.string.edit_new_item, ItemViews.labelFor(draft.kind, c)) : ItemViews.str(c, R.string.edit_title)
                    : state.providerItem != null ? ItemViews.str(c, R.string.browse_provider_ids) : ItemViews.str(c, R.string.browse_providers);
            Computable save = ItemViews.run(() -> {
                refused.setValue(invalid);
                if (!invalid) onSave.a();
            });
            // The form's fields take a SyncStep; the view model's changeEdit comes as a Function1Ref.
            SyncStep change = new SyncStep() {
                @Override
                public Object invoke(Object value) {
                    return onChange.h(value);
                }
            };
            Callback content = Callback.remember(-101, (Material.Body) c2 -> {
                Lazy.list(c2, true, SizeModifiers.size(null, 0f, 420f, 1), null, null, new SpacedArrangement(8f, null), null, (kotlin.jvm.functions.Function1<Object, Object>) scope -> {
                    LazyListScope.item$default((LazyListScope) scope, null, (Material.Body) c3 -> new SwitchingComposeLambda(state, change, (byte) 5).invoke(scope, c3, 0), 3);
                    return kotlin.Unit.INSTANCE;
                });
                boolean blank = draft != null && !draft.isSeasonOrEpisode() && draft.title.trim().isEmpty();
                ItemViews.when(c2, 1, invalid && (Boolean) refused.getValue(),
                        c3 -> ItemViews.text(c3, ItemViews.str(c3, blank ? R.string.edit_title_required : R.string.edit_invalid), null, NodeUtils.appColors(c3).error));
            }, c);
            SyncConflictUtils.renderValueField(title, state.saving, true, ItemViews.run(onDismiss::a), save, content, c, 0, 0);
        }
        c.endGroup(false);
    }
}
