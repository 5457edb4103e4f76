/*
 * Draws the catalog sheet with Material composables. formContent shows the provider chips, the
 * query field, the search button and the found entries, and resultContent shows the preview of a
 * picked entry. Both only read a CatalogState or MediaInfo and pass user actions to the
 * LibraryImporter (setProvider, setQuery, search, preview, clearPreview, importPreview), so
 * changes show up on a later composition. iconButton turns the default-argument bits into the
 * arguments of Material.button.
 */
package unnamed;

import app.norbevik.R;

/**
 * The catalog sheet's parts (CatalogAddSheetLambda): the search form with its results, the
 * preview of a picked entry, and the sheet's icon button.
 */
public final class CatalogComponents {
    private CatalogComponents() {
    }

    /** IconButton(onClick, modifier, enabled, colors, -, content). */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object x4, Object content, Object composer, int changed, int defaults) {
        // When bit 2 of defaults is set the modifier is dropped, and when bit 4 is set the button
        // is enabled whatever enabled says. For example, defaults 4 with enabled false still gives
        // an enabled button.
        Material.button(composer, Material.ICON, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, null, null, content);
    }

    /** The provider (TMDB or MAL), the search text and button, and the entries found; a tap on one loads its preview. */
    public static void formContent(CatalogState state, LibraryImporter importer, Object modifier, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // The chips, the search button and taps on entries need both a search and an import to be
        // finished. The query field is disabled only while importing, so it stays editable during
        // a search.
        boolean idle = !state.loading && !state.importing;
        TextStyles type = NodeUtils.themeOf(c);
        MaterialColors t = NodeUtils.appColors(c);
        Material.column(c, Material.mod(modifier).then(Modifier.of(new ModifierElements.Fill(true, false, 1f))), new SpacedArrangement(8f, null), null, c2 -> {
            ItemViews.row(c2, c3 -> {
                for (Object o : state.providers) {
                    ProviderSource provider = (ProviderSource) o;
                    // Each chip gets its own replace group keyed by the provider's ordinal, so the
                    // composer keeps the chips apart when the provider list is recomposed.
                    c3.startReplaceGroup(provider.ordinal());
                    Material.chip(c3, provider == state.provider, ItemViews.run(() -> importer.setProvider(provider)), ItemViews.label(provider.name()), null, idle, null, null);
                    c3.endGroup(false);
                }
            });
            ItemViews.field(c2, state.query, ItemViews.str(c2, R.string.catalog_search_action), !state.importing, importer::setQuery);
            // Search needs idle and a query that is not blank after trimming, so a query of only
            // spaces keeps the button disabled.
            Material.button(c2, Material.TONAL, ItemViews.run(importer::search), null, idle && !state.query.trim().isEmpty(), null, null, Material.label(12));
            Material.column(c2, Modifier.of(new ModifierElements.Fill(true, false, 1f)), null, null, c3 -> {
                for (Object o : state.results) {
                    MediaEntry entry = (MediaEntry) o;
                    // The group key is the entry id folded to an int by Long.hashCode, so two
                    // different ids can share a key.
                    c3.startReplaceGroup(Long.hashCode(entry.id));
                    // The detail line is the year, else the release date, else empty. An episode
                    // count is appended after " · " only when something comes before it. For
                    // example, year 2019 with 12 episodes gives "2019 · " followed by the
                    // catalog_episodes text for 12, and no year or date gives that text alone.
                    String details = entry.year != null ? String.valueOf(entry.year) : entry.releaseDate != null ? entry.releaseDate : "";
                    if (entry.episodeCount != null) details += (details.isEmpty() ? "" : " · ") + ItemViews.str(c3, R.string.catalog_episodes, entry.episodeCount);
                    // details is reassigned above, so the lambda below captures this unchanging
                    // copy.
                    String shown = details;
                    // The whole row is the tap target, and a tap calls importer.preview(entry)
                    // only while idle.
                    Material.column(c3, Modifier.of(new ModifierElements.Fill(true, false, 1f)).then(Modifier.of(new ModifierElements.Clickable(idle, ItemViews.run(() -> importer.preview(entry)), null, null)))
                            .then(Modifier.of(new ModifierElements.Padding(0f, 6f, 0f, 6f))), null, null, c4 -> {
                        ItemViews.text(c4, entry.title, type.titleMedium, Nodes.UNSPECIFIED_COLOR);
                        // When no year, date or count was found, the detail line is left out.
                        ItemViews.when(c4, 1, !shown.isEmpty(), c5 -> ItemViews.text(c5, shown, type.bodySmall, t.onSurfaceVariant));
                    });
                    c3.endGroup(false);
                }
            });
        });
    }

    /** The picked entry: title, year, size and synopsis, with the ways back to the results and into the library. */
    public static void resultContent(MediaInfo result, boolean busy, LibraryImporter importer, Object modifier, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        TextStyles type = NodeUtils.themeOf(c);
        Material.column(c, Material.mod(modifier).then(Modifier.of(new ModifierElements.Fill(true, false, 1f))), new SpacedArrangement(8f, null), null, c2 -> {
            // " (year)" is added only when the year is known.
            ItemViews.text(c2, result.year != null ? result.title + " (" + result.year + ")" : result.title, type.titleLarge, Nodes.UNSPECIFIED_COLOR);
            // Season and episode counts are shown only when the picked entry is a show.
            ItemViews.when(c2, 1, result.type == MediaType.SHOW, c3 -> ItemViews.text(c3, ItemViews.str(c3, R.string.catalog_show_size, result.seasons, result.episodes), type.bodyMedium, Nodes.UNSPECIFIED_COLOR));
            ItemViews.when(c2, 3, result.synopsis != null, c3 -> ItemViews.text(c3, result.synopsis, type.bodyMedium, NodeUtils.appColors(c3).onSurfaceVariant));
            Material.row(c2, Modifier.of(new ModifierElements.Fill(true, false, 1f)), new SpacedArrangement(SpacedArrangement.END, 8f), BiasAlignment.CenterVertically, c3 -> {
                // Both buttons are disabled while busy.
                Material.button(c3, Material.TEXT, ItemViews.run(importer::clearPreview), null, !busy, null, null, Material.label(13));
                Material.button(c3, Material.FILLED, ItemViews.run(importer::importPreview), null, !busy, null, null, Material.label(14));
            });
        });
    }
}
