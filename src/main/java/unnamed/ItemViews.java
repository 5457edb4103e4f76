/*
 * Composes item labels, posters, list rows and the detail page's retry and provider sections from
 * a few shared helpers. str resolves strings through TextNodes, and row and column give
 * full-width, spaced layouts. when and explicit startReplaceGroup keys keep optional or repeated
 * parts in groups of their own, so the slots after them stay aligned from one composition to the
 * next. Each public renderer casts its Object composer to ComposerImpl and hands nested composers
 * (c2, c3, c4) into the lambdas it passes to Material and Nodes. posterCard falls back to a
 * labelled placeholder when there is no Bitmap, and itemRow builds on it through rowPoster and
 * subtitleFor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.norbevik.R;

/**
 * The item screens' own composables: labels of an item, its poster, provider ids and
 * note, the detail page's rows, and the small text, button and state helpers they share.
 */
public final class ItemViews {
    /**
     * Static helpers only, so it cannot be instantiated.
     */
    private ItemViews() {
    }

    // ---- helpers

    static String str(Object c, int id, Object... args) {
        // When there are no format arguments, null is passed instead of an empty array.
        return TextNodes.string(id, args.length == 0 ? null : args, c);
    }

    static Material.Body label(CharSequence text) {
        // Draws the text with the default color and no style; button and field use it for their
        // labels.
        return c -> Material.text(c, text, null, Nodes.UNSPECIFIED_COLOR, null);
    }

    static void text(ComposerImpl c, CharSequence text, TextStyle style, long color) {
        Material.text(c, text, null, color, style);
    }

    static void button(ComposerImpl c, int kind, CharSequence text, Object onClick, boolean enabled) {
        // kind picks the Material button variant (the detail page passes Material.TEXT), and
        // label(text) becomes its content.
        Material.button(c, kind, onClick, null, enabled, null, null, label(text));
    }

    static void row(ComposerImpl c, Material.Body body) {
        // Children sit 8dp apart across the full width and are centered vertically.
        Material.row(c, SizeModifiers.fillMaxWidth(null, 1f), new SpacedArrangement(8f, null), BiasAlignment.CenterVertically, body);
    }

    static void column(ComposerImpl c, float spacing, Material.Body body) {
        // The caller picks the gap; no cross-axis alignment is given.
        Material.column(c, SizeModifiers.fillMaxWidth(null, 1f), new SpacedArrangement(spacing, null), null, body);
    }

    /** body in a group of its own while shown, so that what follows keeps its slots. */
    static void when(ComposerImpl c, int key, boolean shown, Material.Body body) {
        // The shown and hidden states open groups keyed key and key + 1, so a caller must leave
        // key + 1 free: renderProviderList's when(…, 10, …) and when(…, 12, …) use 10/11 and
        // 12/13.
        c.startReplaceGroup(shown ? key : key + 1);
        if (shown) body.run(c);
        // The group is closed even when body was skipped, so start and end calls stay balanced.
        c.endGroup(false);
    }

    /** A remembered state cell at this place, starting at initial. */
    static ObservableState remember(ComposerImpl c, Object initial) {
        Object stored = c.rememberedValue();
        // On the first composition the slot holds no ObservableState yet, so a new cell seeded
        // with initial is stored there; later compositions get that same cell back and ignore
        // initial.
        if (!(stored instanceof ObservableState)) {
            stored = StateFactory.mutableStateOf(initial);
            c.updateRememberedValue(stored);
        }
        return (ObservableState) stored;
    }

    static Computable run(Runnable action) {
        // Adapts a Runnable into the Computable that click callbacks expect, answering Unit.
        return new Computable() {
            @Override
            public Object compute() {
                action.run();
                return Unit.INSTANCE;
            }
        };
    }

    static Action2 onText(java.util.function.Consumer<String> change) {
        return new Action2() {
            @Override
            public Object invoke(Object value) {
                // The field's value goes through String.valueOf before the consumer sees it.
                change.accept(String.valueOf(value));
                return Unit.INSTANCE;
            }
        };
    }

    static void field(ComposerImpl c, String value, CharSequence label, boolean enabled, java.util.function.Consumer<String> change) {
        // A full-width text field whose label is drawn through label(label); each edit reaches
        // change through onText.
        Nodes.textField(c, SizeModifiers.fillMaxWidth(null, 1f), value, onText(change), enabled, label(label), false, false, 6);
    }

    static void error(ComposerImpl c, ErrorCode error) {
        // ErrorMessages maps the code to a string resource, and the text is drawn in the theme's
        // error color.
        text(c, str(c, ErrorMessages.messageRes(error)), null, NodeUtils.appColors(c).error);
    }

    // ---- labels of an item

    /** The kind's name: Movie, Show, Season, Episode, Series. */
    public static String labelFor(MediaType kind, Object c) {
        // The array is indexed by ordinal, so its order must follow MediaType's declaration order,
        // and a constant past the fifth would index outside it.
        int[] names = {R.string.kind_movie, R.string.kind_show, R.string.kind_season, R.string.kind_episode, R.string.kind_series};
        return str(c, names[kind.ordinal()]);
    }

    /** The kind's badge: its initial on a small round tag. */
    public static void renderLabel(MediaType kind, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = NodeUtils.appColors(c);
        // A 28×28 surface in the primary-container colors.
        Nodes.surface(c, Modifier.of(ModifierElements.Size.exact(28f, 28f)), Shape.rounded(-50f, -50f, -50f, -50f), t.primaryContainer, t.onPrimaryContainer, 0f, 0L, null, false,
                (Material.Body) c2 -> Material.box(c2, SizeModifiers.fillFraction(null, 1f), BiasAlignment.Center,
                        c3 -> text(c3, labelFor(kind, c3).substring(0, 1), NodeUtils.themeOf(c3).labelLarge, Nodes.UNSPECIFIED_COLOR)));
    }

    /** The line under a title: where the item sits, its date and its duration. */
    public static String subtitleFor(LibraryItem item, Object c) {
        StringBuilder s = new StringBuilder();
        // Parts are added in a fixed order: season or episode place, show title, date, duration.
        if (item.kind == MediaType.SEASON && item.seasonNumber != null) s.append(str(c, R.string.item_season, item.seasonNumber));
        if (item.kind == MediaType.EPISODE && item.episodeNumber != null) {
            // With a season number, history_show_episode gets both season and episode; without
            // one, history_season_episode gets only the episode.
            s.append(item.seasonNumber != null ? str(c, R.string.history_show_episode, item.seasonNumber, item.episodeNumber) : str(c, R.string.history_season_episode, item.episodeNumber));
        }
        // A show's own title is not repeated in its subtitle.
        if (item.showTitle != null && item.kind != MediaType.SHOW) append(s, item.showTitle);
        // floorDiv rounds times before the epoch down to the earlier day: -1 s gives day -1, which
        // is 1969-12-31.
        if (item.dateSeconds != null) append(s, java.time.LocalDate.ofEpochDay(Math.floorDiv(item.dateSeconds, 86400L)).toString());
        if (item.durationSeconds != null) {
            // Rounds to the nearest minute: 5430 s becomes 5460 / 60 = 91 minutes, shown through
            // the hours string as 1 and 31; 89 s becomes 119 / 60 = 1 minute.
            long minutes = (item.durationSeconds + 30) / 60;
            append(s, minutes >= 60 ? str(c, R.string.item_duration_hours, minutes / 60, minutes % 60) : str(c, R.string.item_duration_minutes, minutes));
        }
        // With nothing else known, the kind name is used, so the subtitle is never empty.
        if (s.length() == 0) s.append(labelFor(item.kind, c));
        return s.toString();
    }

    private static void append(StringBuilder s, String part) {
        // The separator goes only between parts, never in front of the first.
        if (s.length() > 0) s.append(" · ");
        s.append(part);
    }

    // ---- poster

    /**
     * The poster of posterId from the open library's poster loader, or a plain placeholder (the
     * kind's name on a tinted card) while there is none.
     */
    public static void posterCard(ClickCallback posters, String posterId, MediaType kind, Object modifier, String description, boolean large, Object composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        // The loader is asked only when both it and the id are present, at width w342 for large
        // cards and w92 otherwise; any value that is not a Bitmap leads to the placeholder.
        Object poster = posters == null || posterId == null ? null : posters.poster(posterId, large ? "w342" : "w92").getValue();
        MaterialColors t = NodeUtils.appColors(c);
        // The caller's modifier gets a semantics description for accessibility.
        Modifier m = Material.mod(modifier).then(Modifier.of(new ModifierElements.Semantics(description, null)));
        Nodes.surface(c, m, Shape.rounded(8f, 8f, 8f, 8f), t.surfaceVariant, t.onSurfaceVariant, 0f, 0L, null, false, (Material.Body) c2 -> {
            // Group keys 1 and 2 keep the image branch and the placeholder branch apart.
            c2.startReplaceGroup(poster instanceof Bitmap ? 1 : 2);
            if (poster instanceof Bitmap) {
                // The factory lambda builds a center-cropping ImageView from
                // Composer.activeContext, and the second lambda puts the bitmap into it.
                Nodes.leaf(c2, SizeModifiers.fillFraction(null, 1f), () -> {
                    ImageView image = new ImageView(Composer.activeContext);
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return image;
                }, v -> ((ImageView) v).setImageBitmap((Bitmap) poster));
            } else {
                // The placeholder is the kind name in small label type, centered on the card.
                Material.box(c2, SizeModifiers.fillFraction(null, 1f), BiasAlignment.Center, c3 -> text(c3, labelFor(kind, c3), NodeUtils.themeOf(c3).labelSmall, Nodes.UNSPECIFIED_COLOR));
            }
            c2.endGroup(false);
        });
    }

    /**
     * A row of a list of items: its poster, title and subtitle, marked when on hold; a tap runs
     * onClick, selected rows are tinted.
     */
    public static void itemRow(LibraryItem item, boolean enabled, ClickCallback posters, boolean selected, Object onClick, Object composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        MaterialColors t = NodeUtils.appColors(c);
        TextStyles type = NodeUtils.themeOf(c);
        // The row is clickable only while enabled is true.
        Modifier m = Modifier.of(new ModifierElements.Fill(true, false, 1f)).then(Modifier.of(new ModifierElements.Clickable(enabled, onClick, null, null)));
        // The tint comes before the padding modifier in the chain.
        if (selected) m = m.then(Modifier.of(new ModifierElements.Background(t.secondaryContainer, null, null, 1f)));
        Material.row(c, m.then(Modifier.of(new ModifierElements.Padding(0f, 4f, 0f, 4f))), new SpacedArrangement(12f, null), BiasAlignment.CenterVertically, c2 -> {
            rowPoster(posters, item, c2);
            Material.column(c2, SizeModifiers.weight(null, 1f), null, null, c3 -> {
                // An empty title falls back to the subtitle, so in that case the same text appears
                // on both lines.
                text(c3, item.title.isEmpty() ? subtitleFor(item, c3) : item.title, type.titleMedium, Nodes.UNSPECIFIED_COLOR);
                text(c3, subtitleFor(item, c3), type.bodySmall, t.onSurfaceVariant);
            });
            // The on-hold marker uses group keys 30 and 31.
            when(c2, 30, item.onHold, c3 -> text(c3, str(c3, R.string.browse_on_hold), type.labelSmall, t.primary));
        });
    }

    /** A list row's poster: an episode shows its show's, a series none. */
    static Object rowPoster(ClickCallback posters, LibraryItem item, Object composer) {
        // An episode uses its show's poster; a series gets null and so the placeholder; every
        // other kind uses its own id.
        String posterId = item.kind == MediaType.EPISODE ? item.showId : item.kind == MediaType.SERIES ? null : item.itemId;
        // A 40×60 card with large false, so it asks for the w92 size.
        posterCard(posters, posterId, item.kind, Modifier.of(ModifierElements.Size.exact(40f, 60f)), item.title, false, composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** The "more actions" button's content and the split watch button's second half. */
    public static final Material.Body MORE_ICON = c -> Material.icon(c, null, str(c, R.string.ui_more_actions), null, Nodes.UNSPECIFIED_COLOR);
    /**
     * A centered ellipsis whose accessible description is the detail_watched_at string.
     */
    public static final Material.Body WATCH_AT = c -> Material.box(c, Modifier.of(new ModifierElements.Semantics(str(c, R.string.detail_watched_at), null)), BiasAlignment.Center,
            c2 -> Material.text(c2, "…", null, Nodes.UNSPECIFIED_COLOR, null));

    // ---- detail sections

    /** A failed read: its message and a retry button. */
    public static void renderRetry(ErrorCode error, boolean enabled, Computable onRetry, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        row(c, c2 -> {
            // The message box takes the remaining width through weight, which pushes the retry
            // button to the end.
            Material.box(c2, SizeModifiers.weight(null, 1f), BiasAlignment.CenterStart, c3 -> error(c3, error));
            button(c2, Material.TEXT, str(c2, R.string.browse_retry), onRetry, enabled);
        });
    }

    /**
     * The item's provider ids (its own, else the inherited one in parentheses) with the way to edit
     * them; a season's TMDB and MAL episode ranges with the ways to map them; an episode's place at
     * each provider.
     */
    public static void renderProviderList(LibraryItem item, ProviderMappings data, boolean locked, MediaActions actions, Object composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        TextStyles type = NodeUtils.themeOf(c);
        String[] names = {"IMDb", "TMDB", "TVDB", "MAL"};
        // directIds are the item's own ids; effectiveIds hold the inherited ones shown as a
        // fallback.
        ItemIds own = data.directIds, inherited = data.effectiveIds;
        Long[] mine = {own.imdb, own.tmdb, own.tvdb, own.mal}, theirs = {inherited.imdb, inherited.tmdb, inherited.tvdb, inherited.mal};
        column(c, 4f, c2 -> {
            for (int i = 0; i < 4; i++) {
                // With no own TMDB id and an inherited 42, the line reads "TMDB: (42)"; with
                // neither, it reads "TMDB: —".
                String value = mine[i] != null ? String.valueOf(mine[i]) : theirs[i] != null ? "(" + theirs[i] + ")" : "—";
                // Each provider line has its own group, keyed by its index 0–3.
                c2.startReplaceGroup(i);
                text(c2, names[i] + ": " + value, type.bodyMedium, Nodes.UNSPECIFIED_COLOR);
                c2.endGroup(false);
            }
            // Editing is offered for every kind except series; locked disables the buttons without
            // hiding them.
            when(c2, 10, item.kind != MediaType.SERIES, c3 -> button(c3, Material.TEXT, str(c3, R.string.provider_ids_edit), run(() -> actions.providers.invoke(item)), !locked));
            when(c2, 12, item.kind == MediaType.SEASON, c3 -> {
                TmdbBinding tmdb = data.tmdb;
                MalBinding mal = data.mal;
                // Without a binding the line is the provider name followed by the
                // provider_mapping_none text.
                text(c3, tmdb == null ? "TMDB: " + str(c3, R.string.provider_mapping_none)
                        : str(c3, R.string.provider_tmdb_mapping, tmdb.showId, tmdb.seasonNumber, tmdb.episodeStart, tmdb.episodeEnd), type.bodyMedium, Nodes.UNSPECIFIED_COLOR);
                text(c3, mal == null ? "MAL: " + str(c3, R.string.provider_mapping_none)
                        : str(c3, R.string.provider_mal_mapping, mal.animeId, mal.episodeStart, mal.episodeEnd), type.bodyMedium, Nodes.UNSPECIFIED_COLOR);
                row(c3, c4 -> {
                    button(c4, Material.TEXT, str(c4, R.string.provider_map_tmdb), run(() -> actions.providerMapping.invoke(item, ProviderSource.TMDB, data)), !locked);
                    button(c4, Material.TEXT, str(c4, R.string.provider_map_mal), run(() -> actions.providerMapping.invoke(item, ProviderSource.MAL, data)), !locked);
                });
            });
            for (ShowRef at : data.coordinates) {
                // Each coordinate's group is keyed by the hashCode of its provider name.
                c2.startReplaceGroup(at.provider.hashCode());
                // Locale.ROOT makes "tmdb" become "TMDB" whatever the device locale is.
                text(c2, str(c2, R.string.provider_episode_at, at.provider.toUpperCase(java.util.Locale.ROOT), at.seasonNumber, at.episodeNumber), type.bodySmall, NodeUtils.appColors(c2).onSurfaceVariant);
                c2.endGroup(false);
            }
        });
    }
}
