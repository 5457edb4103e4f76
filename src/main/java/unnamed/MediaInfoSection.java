/*
 * Draws the note block, with the same draft, failure and saving pattern as the metadata block, but
 * the draft is a single string. A non-null draft means edit mode: Edit seeds it from the note, the
 * field writes to it, and Cancel or a successful save sets it back to null. Save sends the draft,
 * with the note's revision, to viewModel.saveNote. The callback clears saving and stores the error
 * code, if any.
 */
package unnamed;

import app.norbevik.R;

/** The detail page's note: shown, or edited in place and saved through the item view model. */
public final class MediaInfoSection {
    private MediaInfoSection() {
    }

    public static void render(LibraryItem item, MediaItemViewModel viewModel, boolean locked, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The editor's state belongs to this item: another item starts a fresh group.
        c.startReplaceGroup(item.itemId.hashCode());
        ObservableState draft = ItemViews.remember(c, null);
        ObservableState failure = ItemViews.remember(c, null);
        ObservableState saving = ItemViews.remember(c, Boolean.FALSE);
        // With no note, the text is null and the base revision sent is 0.
        String note = item.note == null ? null : item.note.note;
        long revision = item.note == null ? 0L : item.note.revision;
        // An empty-string draft still counts as editing, so editing a missing note opens an empty
        // field.
        boolean editing = draft.getValue() != null;
        boolean busy = (Boolean) saving.getValue();
        TextStyles type = NodeUtils.themeOf(c);
        ItemViews.column(c, 4f, c2 -> {
            ItemViews.row(c2, c3 -> {
                Material.box(c3, SizeModifiers.weight(null, 1f), BiasAlignment.CenterStart, c4 -> ItemViews.text(c4, ItemViews.str(c4, R.string.detail_note), type.titleMedium, Nodes.UNSPECIFIED_COLOR));
                ItemViews.when(c3, 1, !editing, c4 -> ItemViews.button(c4, Material.TEXT, ItemViews.str(c4, R.string.detail_note_edit), ItemViews.run(() -> draft.setValue(note == null ? "" : note)), !locked));
            });
            // Without a note, a placeholder string is shown in the muted onSurfaceVariant colour.
            ItemViews.when(c2, 3, !editing, c3 -> ItemViews.text(c3, note != null ? note : ItemViews.str(c3, R.string.detail_note_none), type.bodyMedium,
                    note != null ? Nodes.UNSPECIFIED_COLOR : NodeUtils.appColors(c3).onSurfaceVariant));
            ItemViews.when(c2, 5, editing, c3 -> {
                // Each change replaces the draft string directly. There is no trimming here or at
                // save.
                ItemViews.field(c3, (String) draft.getValue(), ItemViews.str(c3, R.string.detail_note), !busy, draft::setValue);
                ItemViews.row(c3, c4 -> {
                    ItemViews.button(c4, Material.TEXT, ItemViews.str(c4, R.string.edit_cancel), ItemViews.run(() -> {
                        draft.setValue(null);
                        failure.setValue(null);
                    }), !busy);
                    ItemViews.button(c4, Material.FILLED, ItemViews.str(c4, R.string.edit_save), ItemViews.run(() -> {
                        saving.setValue(Boolean.TRUE);
                        // Sends the draft text exactly as typed; an empty note is sent as "".
                        viewModel.saveNote(new EntityRef(item.itemId, item.kind), (String) draft.getValue(), revision, code -> {
                            saving.setValue(Boolean.FALSE);
                            // A null code means the save succeeded: the error clears and edit mode
                            // ends. Otherwise the draft and the error both stay.
                            failure.setValue(code);
                            if (code == null) draft.setValue(null);
                            return kotlin.Unit.INSTANCE;
                        });
                    }), !busy && !locked);
                });
            });
            ItemViews.when(c2, 7, failure.getValue() != null, c3 -> ItemViews.error(c3, (ErrorCode) failure.getValue()));
        });
        c.endGroup(false);
    }
}
