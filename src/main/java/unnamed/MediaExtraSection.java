/*
 * Draws the metadata block in one of two modes, chosen by a remembered draft array. While the
 * draft is null, each field that has a value shows as text. Once Edit copies the shown values into
 * the draft, the block shows one text field per slot, with Cancel and Save. Save turns the draft
 * into a MetadataEdit and passes it, with the details' revision, to viewModel.saveMetadata. The
 * callback clears the saving flag, records any error code, and leaves edit mode only on success.
 */
package unnamed;

import app.norbevik.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The detail page's metadata (synopsis, genres, original language, and a show's status): shown,
 * or edited in place and saved through the item view model.
 */
public final class MediaExtraSection {
    private MediaExtraSection() {
    }

    public static void render(LibraryItem item, MediaItemViewModel viewModel, boolean locked, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Keyed by the item id, so another item gets fresh draft, failure and saving state.
        c.startReplaceGroup(item.itemId.hashCode());
        // The draft: synopsis, genres (comma-separated), language, status; null while not editing.
        ObservableState draft = ItemViews.remember(c, null);
        // failure holds the ErrorCode from the last save (null if none). saving disables the
        // fields and Save while a save runs.
        ObservableState failure = ItemViews.remember(c, null);
        ObservableState saving = ItemViews.remember(c, Boolean.FALSE);
        MediaDetails details = item.details;
        boolean show = item.kind == MediaType.SHOW;
        // A null slot means nothing to show. An empty genre list also becomes null rather than "",
        // so its row is hidden. Genres [Drama, Crime] show as "Drama, Crime".
        String[] shown = {details == null ? null : details.synopsis, details == null || details.genres.isEmpty() ? null : String.join(", ", details.genres),
                details == null ? null : details.originalLanguage, details == null ? null : details.showStatus};
        int[] labels = {R.string.detail_synopsis, R.string.detail_genres, R.string.detail_language, R.string.detail_show_status};
        // Read once per composition. The change callback below rereads draft instead, so a second
        // keystroke before recomposition keeps the first.
        String[] edited = (String[]) draft.getValue();
        boolean busy = (Boolean) saving.getValue();
        TextStyles type = NodeUtils.themeOf(c);
        ItemViews.column(c, 4f, c2 -> {
            ItemViews.row(c2, c3 -> {
                Material.box(c3, SizeModifiers.weight(null, 1f), BiasAlignment.CenterStart, c4 -> ItemViews.text(c4, ItemViews.str(c4, R.string.detail_metadata), type.titleMedium, Nodes.UNSPECIFIED_COLOR));
                ItemViews.when(c3, 1, edited == null, c4 -> ItemViews.button(c4, Material.TEXT, ItemViews.str(c4, R.string.detail_metadata_edit), ItemViews.run(() -> {
                    String[] start = new String[4];
                    // Null slots become "", so every draft slot is a non-null string, which Save's
                    // split and trim need.
                    for (int i = 0; i < 4; i++) start[i] = shown[i] == null ? "" : shown[i];
                    draft.setValue(start);
                }), !locked));
            });
            for (int i = 0; i < 4; i++) {
                int field = i;
                // The text and the field are different nodes: each gets its own group.
                c2.startReplaceGroup(edited == null ? 10 + i : 30 + i);
                // Read mode shows only slots with a value. Edit mode shows every slot except
                // status (index 3) on items that are not shows.
                if (edited == null && shown[i] != null) {
                    ItemViews.text(c2, ItemViews.str(c2, labels[i]) + ": " + shown[i], type.bodyMedium, Nodes.UNSPECIFIED_COLOR);
                } else if (edited != null && (show || i != 3)) {
                    ItemViews.field(c2, edited[i], ItemViews.str(c2, labels[i]), !busy, value -> {
                        // Copies the current array and sets the copy, leaving the array the state
                        // already holds untouched.
                        String[] next = ((String[]) draft.getValue()).clone();
                        next[field] = value;
                        draft.setValue(next);
                    });
                }
                c2.endGroup(false);
            }
            ItemViews.when(c2, 20, edited != null, c3 -> ItemViews.row(c3, c4 -> {
                ItemViews.button(c4, Material.TEXT, ItemViews.str(c4, R.string.edit_cancel), ItemViews.run(() -> {
                    // Leaves edit mode without saving and drops any earlier error.
                    draft.setValue(null);
                    failure.setValue(null);
                }), !busy);
                ItemViews.button(c4, Material.FILLED, ItemViews.str(c4, R.string.edit_save), ItemViews.run(() -> {
                    String[] values = (String[]) draft.getValue();
                    List<String> genres = new ArrayList<>();
                    // Splits on commas, trims, and drops blanks: " Drama, ,Crime " gives [Drama,
                    // Crime], and "" gives an empty list.
                    for (String genre : values[1].split(",")) if (!genre.trim().isEmpty()) genres.add(genre.trim());
                    // Status is sent as null for non-shows, whatever its draft slot holds.
                    MetadataEdit edit = new MetadataEdit(blankToNull(values[0]), genres, blankToNull(values[2]), show ? blankToNull(values[3]) : null);
                    saving.setValue(Boolean.TRUE);
                    // With no details yet, the base revision is 0. A null code means success and
                    // closes the editor; otherwise the draft stays for another try.
                    viewModel.saveMetadata(new EntityRef(item.itemId, item.kind), edit, details == null ? 0L : details.revision, code -> {
                        saving.setValue(Boolean.FALSE);
                        failure.setValue(code);
                        if (code == null) draft.setValue(null);
                        return kotlin.Unit.INSTANCE;
                    });
                }), !busy && !locked);
            }));
            ItemViews.when(c2, 22, failure.getValue() != null, c3 -> ItemViews.error(c3, (ErrorCode) failure.getValue()));
        });
        c.endGroup(false);
    }

    /**
     * "  " gives null and " en " gives "en". value must not be null.
     */
    private static String blankToNull(String value) {
        return value.trim().isEmpty() ? null : value.trim();
    }
}
