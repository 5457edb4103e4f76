/*
 * Composes the yearly review page as a padded column: a header row with the title and year
 * buttons, then one of three bodies chosen from PageState. The bodies are an error message with
 * retry, an indeterminate progress bar while no review exists, and the statistics. The statistics
 * list stat rows, a twelve-month bar chart scaled by the largest month and, when genres exist, a
 * genre list with progress bars. Every layout node opens with startReusableNode plus
 * create-or-reuse and must close with a matching endGroup(true); each conditional part sits in a
 * replace group, so both branches keep the group structure balanced.
 */
package unnamed;

import app.norbevik.R;

import java.time.LocalDate;
import java.time.Month;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

/**
 * Takes the page state, retry callback, loading flag, displayed year, year-change callback and the
 * locale used for month names.
 */
public final class ReviewYearContent implements Action3 {
    public final PageState state;
    public final Computable onRetry;
    public final boolean loading;
    public final int year;
    public final Action2 onYearChange;
    public final Locale locale;

    public ReviewYearContent(PageState state, Computable onRetry, boolean loading, int year, Action2 onYearChange, Locale locale) {
        this.state = state;
        this.onRetry = onRetry;
        this.loading = loading;
        this.year = year;
        this.onYearChange = onYearChange;
        this.locale = locale;
    }

    /**
     * Builds the whole page in one pass. A failed execute check skips to the group end instead of
     * composing.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        NodeSetter setModifier = UiDefaults.setModifier;
        NodeSetter setKeyHash = UiDefaults.setCompositeKeyHash;
        NodeSetter setLocalMap = UiDefaults.setLocalMap;
        NodeSetter setPolicy = UiDefaults.setMeasurePolicy;
        ContentScope scope = (ContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) flagsArg;
        HorizontalAlignment alignStart = UiDefaults.alignStart;
        // Throws NullPointerException at once if the scope is null.
        scope.getClass();
        // The body runs only when shouldExecute agrees, and this test looks at bit 0 and bit 4 of
        // flags; otherwise the else branch at the end skips the whole group.
        if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier paddedModifier = PaddingModifiers.padding(modifier, 16.0F);
            // Children of the outer column sit 12 units apart and are aligned to the start.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment((byte) 0)), alignStart, composer, 6);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap columnLocals = composer.currentLocalMap();
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            UiNode.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.constructor;
            // On first insertion a new node is created; on recomposition the existing one is
            // reused. The four setters must follow in this order, and so must the endGroup(true)
            // that closes the node.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeUpdater.set(setLocalMap, composer, columnLocals);
            ComposeUtils.updateKeyHash(columnHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnModifier);
            // Header row: title with previous/next year buttons
            VerticalAlignment alignCenterVertically = UiDefaults.alignCenterVertically;
            HorizontalArrangement arrangeStart = Arrangements.start;
            // The header row centres the title and buttons vertically.
            RowPolicy headerPolicy = RowLayout.measurePolicy(arrangeStart, alignCenterVertically, composer, 48);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentLocalMap();
            UiModifier headerModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, headerPolicy);
            NodeUpdater.set(setLocalMap, composer, headerLocals);
            ComposeUtils.updateKeyHash(headerHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, headerModifier);
            Object[] titleArgs = new Object[1];
            int year = this.year;
            titleArgs[0] = year;
            String title = UiStrings.formatted(R.string.review_title, titleArgs, composer);
            // Weight 1 makes the title take all leftover width, which pushes the buttons to the
            // end of the row.
            WeightModifier titleWeight = new WeightModifier(1.0F, true);
            LocalKey typeScaleKey = TypeScaleLocal.key;
            Texts.text(title, titleWeight, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).titleMedium, composer, 0, 0, 131068);
            Action2 onYearChange = this.onYearChange;
            // The callback is rebuilt only when onYearChange or the year changes, or on first
            // composition when the slot still holds the EMPTY marker; otherwise the cached
            // instance is reused.
            boolean previousChanged = composer.changed(onYearChange) | composer.changedInt(year);
            Object previousAction = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            if (previousChanged || previousAction == empty) {
                previousAction = new YearChangeAction(onYearChange, year, (byte) 1);
                composer.updateRememberedValue(previousAction);
            }
            Computable onPrevious = (Computable) previousAction;
            boolean loading = this.loading;
            boolean previousEnabled;
            // Previous is disabled while loading and at 1970 or earlier: year 1971 enables it,
            // 1970 does not.
            if (!loading && year > 1970) {
                previousEnabled = true;
            } else {
                previousEnabled = false;
            }
            Widgets.button(onPrevious, null, previousEnabled, null, null, null, ContentLambdas.remember(-1096696230, new YearButtonContent(year, (byte) 1), composer), composer, 805306368, 506);
            // Next appears only for years before the current calendar year. The other branch opens
            // and closes an empty group under its own key, so both branches occupy a group.
            if (year < LocalDate.now().getYear()) {
                composer.startReplaceGroup(-1953962437);
                boolean nextChanged = composer.changed(onYearChange) | composer.changedInt(year);
                Object nextAction = composer.rememberedValue();
                if (nextChanged || nextAction == empty) {
                    nextAction = new YearChangeAction(onYearChange, year, (byte) 2);
                    composer.updateRememberedValue(nextAction);
                }
                // Unlike previous, next is enabled purely by the loading flag.
                Widgets.button((Computable) nextAction, null, !loading, null, null, null, ContentLambdas.remember(311121333, new YearButtonContent(year, (byte) 2), composer), composer, 805306368,
                        506);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1953829819);
                composer.endGroup(false);
            }
            // Closes the header row node.
            composer.endGroup(true);
            PageState state = this.state;
            YearReview review = state.review;
            // An error takes precedence over any review that may also be present. With no error, a
            // null review shows progress, and a review shows the statistics.
            if (state.error != null) {
                composer.startReplaceGroup(-1471896944);
                Texts.text(UiStrings.string(R.string.browse_read_failed, composer), null, ((Palette) composer.consume(PaletteLocal.key)).error, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262138);
                Callback retryContent = Widgets.retryContent;
                // Retry is disabled while a load is running.
                Widgets.button(this.onRetry, null, !loading, null, null, null, retryContent, composer, 805306368, 506);
                composer.endGroup(false);
            } else if (review == null) {
                composer.startReplaceGroup(-1471658461);
                ProgressBars.indeterminate(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0L, 0L, 0, 0.0F, composer, 6);
                composer.endGroup(false);
            } else {
                long unknownDurations = review.unknownDurations;
                ArrayList monthlyCounts = review.monthlyCounts;
                long watchedSeconds = review.watchedSeconds;
                long movies = review.movies;
                long episodes = review.episodes;
                ArrayList genres = review.genres;
                long genreTotal = 0L;
                // With no episodes and no movies, only the empty-year message is shown, and the
                // chart and genres are skipped.
                if (episodes + movies == 0L) {
                    composer.startReplaceGroup(-1471553650);
                    Texts.text(UiStrings.formatted(R.string.review_empty, new Object[]{year}, composer), null, ((Palette) composer.consume(PaletteLocal.key)).onSurfaceVariant, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1471313617);
                    UiStrings.statRow(UiStrings.string(R.string.review_time_watched, composer),
                            UiStrings.formatted(R.string.review_time, new Object[]{watchedSeconds / 3600L, watchedSeconds % 3600L / 60L}, composer), composer, 0);
                    UiStrings.statRow(UiStrings.string(R.string.review_episodes, composer), String.valueOf(episodes), composer, 0);
                    UiStrings.statRow(UiStrings.string(R.string.review_movies, composer), String.valueOf(movies), composer, 0);
                    UiStrings.statRow(UiStrings.string(R.string.review_shows_finished, composer), String.valueOf(review.showsFinished), composer, 0);
                    UiStrings.statRow(UiStrings.string(R.string.review_rewatches_finished, composer), String.valueOf(review.rewatchesFinished), composer, 0);
                    UiStrings.statRow(UiStrings.string(R.string.review_active_days, composer), String.valueOf(review.activeDays), composer, 0);
                    String streakLabel = UiStrings.string(R.string.review_longest_streak, composer);
                    Object[] streakArgs = new Object[1];
                    long longestStreak = review.longestStreak;
                    streakArgs[0] = longestStreak;
                    // The plural form follows longestStreak, and the same number fills the
                    // placeholder.
                    UiStrings.statRow(streakLabel, ComposeSupport.pluralString(R.plurals.review_days, longestStreak, streakArgs, composer), composer, 0);
                    // The note about items without a duration appears only when at least one
                    // exists; zero gives an empty replace group.
                    if (unknownDurations > 0L) {
                        composer.startReplaceGroup(-1470517413);
                        String unknownText = ComposeSupport.pluralString(R.plurals.review_unknown_durations, unknownDurations, new Object[]{unknownDurations}, composer);
                        TypeStyle noteStyle = ((TypeScale) composer.consume(typeScaleKey)).bodySmall;
                        Texts.text(unknownText, null, ((Palette) composer.consume(PaletteLocal.key)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0,
                                131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1470246039);
                        composer.endGroup(false);
                    }
                    Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                    Texts.text(UiStrings.string(R.string.review_by_month, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(typeScaleKey)).titleSmall, composer, 0, 0, 131070);
                    // Largest monthly count scales the bar heights
                    Iterator iterator = monthlyCounts.iterator();
                    Comparable largest;
                    // An empty month list leaves largest null.
                    if (!iterator.hasNext()) {
                        largest = null;
                    } else {
                        largest = (Comparable) iterator.next();
                        while (iterator.hasNext()) {
                            Comparable candidate = (Comparable) iterator.next();
                            if (largest.compareTo(candidate) < 0) {
                                largest = candidate;
                            }
                        }
                    }
                    Long largestMonth = (Long) largest;
                    long genreScale = 1L;
                    long maxCount;
                    // maxCount is taken from largestMonth only when it is non-null, and it is
                    // raised to 1 when null or below 1. The bar division therefore never divides
                    // by zero, and an all-zero year draws flat bars.
                    if (largestMonth == null || (maxCount = largestMonth) < 1L) {
                        maxCount = 1L;
                    }
                    // The chart row fills the width at 96 units high, with bars bottom-aligned and
                    // spaced 4 units apart.
                    UiModifier chartModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 96.0F);
                    RowPolicy chartPolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment((byte) 0)), UiDefaults.alignBottom, composer, 54);
                    int chartHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap chartLocals = composer.currentLocalMap();
                    UiModifier chartMaterialized = ModifierMaterializer.materialize(composer, chartModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, chartPolicy);
                    NodeUpdater.set(setLocalMap, composer, chartLocals);
                    ComposeUtils.updateKeyHash(chartHash, composer, setKeyHash, composer);
                    NodeUpdater.set(setModifier, composer, chartMaterialized);
                    composer.startReplaceGroup(-963914272);
                    int monthCount = monthlyCounts.size();
                    int monthIndex = 0;
                    int position = 0;
                    // Month numbers run from monthIndex + 1, so Month.of accepts at most 12
                    // entries and throws DateTimeException on a thirteenth.
                    while (position < monthCount) {
                        Object monthEntry = monthlyCounts.get(position);
                        position++;
                        int monthNumber = monthIndex + 1;
                        // Stops if the running index has wrapped negative.
                        if (monthIndex < 0) {
                            Widgets.throwIndexOverflow();
                            throw null;
                        }
                        Object[] summaryArgs = new Object[2];
                        long watches = ((Number) monthEntry).longValue();
                        Month month = Month.of(monthNumber);
                        TextStyle fullStyle = TextStyle.FULL;
                        Locale locale = this.locale;
                        (summaryArgs[0] = month.getDisplayName(fullStyle, locale)).getClass();
                        summaryArgs[1] = watches;
                        // The plural form is chosen by the month's watch count, and this text
                        // becomes the slot's accessibility label.
                        String summary = ComposeSupport.pluralString(R.plurals.review_month_summary, watches, summaryArgs, composer);
                        UiModifier slotBase = SizeModifiers.fillMaxHeight(new WeightModifier(1.0F, true), 1.0F);
                        boolean summaryChanged = composer.changed(summary);
                        Object semanticsAction = composer.rememberedValue();
                        // The semantics callback is rebuilt only when the summary text changes.
                        if (summaryChanged || semanticsAction == empty) {
                            semanticsAction = new LabelSemantics(summary, (byte) 9);
                            composer.updateRememberedValue(semanticsAction);
                        }
                        UiModifier slotModifier = SemanticsModifiers.semantics(slotBase, false, (Action2) semanticsAction);
                        ColumnPolicy slotPolicy = ColumnLayout.measurePolicy(Arrangements.bottom, UiDefaults.alignCenterHorizontally, composer, 54);
                        int slotHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap slotLocals = composer.currentLocalMap();
                        UiModifier slotMaterialized = ModifierMaterializer.materialize(composer, slotModifier);
                        UiNode.companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, slotPolicy);
                        NodeUpdater.set(setLocalMap, composer, slotLocals);
                        ComposeUtils.updateKeyHash(slotHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, slotMaterialized);
                        // The bar height is watches / maxCount * 0.8 in float: with a maximum of
                        // 10, a month with 5 fills 0.4 of the slot and the largest month fills
                        // 0.8, leaving height for the label below.
                        Boxes.box(CommonUtils.background(SizeModifiers.fillMaxHeight(SizeModifiers.fillMaxWidth(modifier, 1.0F), (float) watches / maxCount * 0.8F), ((Palette) composer.consume(PaletteLocal.key)).primary,
                                Shapes.rectangle), composer, 0);
                        String narrowName = month.getDisplayName(TextStyle.NARROW, locale);
                        narrowName.getClass();
                        Texts.text(narrowName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(TypeScaleLocal.key)).labelSmall, composer,
                                0, 0, 131070);
                        // Closes this month's column node.
                        composer.endGroup(true);
                        monthIndex = monthNumber;
                    }
                    // Closes the replace group around the month loop, then the chart row node.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // Empty genres produce an empty replace group instead of a divider and
                    // headings.
                    if (!genres.isEmpty()) {
                        composer.startReplaceGroup(-1469075758);
                        Dividers.horizontal(null, 0.0F, 0L, composer, 0, 7);
                        String genresTitle = UiStrings.string(R.string.review_genres, composer);
                        LocalKey genreTypeKey = TypeScaleLocal.key;
                        Texts.text(genresTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(genreTypeKey)).titleSmall, composer, 0, 0,
                                131070);
                        String genresHint = UiStrings.string(R.string.review_genres_hint, composer);
                        TypeStyle hintStyle = ((TypeScale) composer.consume(genreTypeKey)).bodySmall;
                        Texts.text(genresHint, null, ((Palette) composer.consume(PaletteLocal.key)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                                131066);
                        int genreCount = genres.size();
                        int sumIndex = 0;
                        while (sumIndex < genreCount) {
                            Object genreEntry = genres.get(sumIndex);
                            sumIndex++;
                            // genreTotal sums every genre count, e.g. counts 3 and 1 give 4.
                            genreTotal += ((GenreCount) genreEntry).count;
                        }
                        // genreScale stays 1 when the total is below 1, so it is never zero; it
                        // goes to each genre's progress callback together with the genre.
                        if (genreTotal >= 1L) {
                            genreScale = genreTotal;
                        }
                        int itemCount = genres.size();
                        int itemIndex = 0;
                        while (itemIndex < itemCount) {
                            Object genreEntry = genres.get(itemIndex);
                            itemIndex++;
                            GenreCount genre = (GenreCount) genreEntry;
                            // Each genre is a column with its name row and a full-width progress
                            // bar 2 units below it.
                            ColumnPolicy itemPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(2.0F, new SpacingAlignment((byte) 0)), alignStart, composer, 6);
                            int itemHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap itemLocals = composer.currentLocalMap();
                            UiModifier itemModifier = ModifierMaterializer.materialize(composer, modifier);
                            UiNode.companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, itemPolicy);
                            NodeUpdater.set(setLocalMap, composer, itemLocals);
                            ComposeUtils.updateKeyHash(itemHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, itemModifier);
                            RowPolicy labelPolicy = RowLayout.measurePolicy(arrangeStart, UiDefaults.alignTop, composer, 0);
                            int labelHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap labelLocals = composer.currentLocalMap();
                            UiModifier labelModifier = ModifierMaterializer.materialize(composer, modifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, labelPolicy);
                            NodeUpdater.set(setLocalMap, composer, labelLocals);
                            ComposeUtils.updateKeyHash(labelHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, labelModifier);
                            String genreName = genre.genre;
                            Object[] watchArgs = new Object[1];
                            WeightModifier nameWeight = new WeightModifier(1.0F, true);
                            LocalKey itemTypeKey = TypeScaleLocal.key;
                            // Weight 1 gives the name the free width, so the watch count sits at
                            // the row's end.
                            Texts.text(genreName, nameWeight, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeScale) composer.consume(itemTypeKey)).bodyMedium, composer, 0, 0,
                                    131068);
                            long watches = genre.count;
                            watchArgs[0] = watches;
                            String watchesText = ComposeSupport.pluralString(R.plurals.review_genre_watches, watches, watchArgs, composer);
                            TypeStyle watchesStyle = ((TypeScale) composer.consume(itemTypeKey)).bodySmall;
                            Texts.text(watchesText, null, ((Palette) composer.consume(PaletteLocal.key)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, watchesStyle, composer, 0, 0,
                                    131066);
                            // Closes the name row node; the bar that follows belongs to the genre
                            // column.
                            composer.endGroup(true);
                            // The progress callback is rebuilt when the genre instance or the
                            // scale changes.
                            boolean progressChanged = composer.changedInstance(genre) | composer.changedLong(genreScale);
                            Object progressAction = composer.rememberedValue();
                            if (progressChanged || progressAction == empty) {
                                progressAction = new GenreProgress((byte) 2, genreScale, genre);
                                composer.updateRememberedValue(progressAction);
                            }
                            Computable progress = (Computable) progressAction;
                            UiModifier barModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            Object drawAction = composer.rememberedValue();
                            // The draw callback has no keys and is created once, then reused on
                            // every recomposition.
                            if (drawAction == empty) {
                                drawAction = new IndicatorDrawer((byte) 25);
                                composer.updateRememberedValue(drawAction);
                            }
                            ProgressBars.determinate(progress, barModifier, 0L, 0L, 0, 0.0F, (Action2) drawAction, composer, 1572912, 60);
                            // Closes this genre's column node.
                            composer.endGroup(true);
                        }
                        // Closes the genre section's replace group.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1468100343);
                        composer.endGroup(false);
                    }
                    // Closes the statistics replace group opened when the review had items.
                    composer.endGroup(false);
                }
            }
            // Closes the outer column node opened at the start of the body.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }
}
