/*
 * One composable lambda class with three bodies, picked by the kind byte that each constructor
 * fixes. Kind 0 draws a history section: a header row, then an error text, a no-history text or
 * the recent entries. Kind 1 draws three action rows with separators. Kind 2 draws one list
 * entry's row with its server host, followed by a clickable list item. Each constructor stores its
 * arguments in the generic this$ fields, and invoke casts them back according to kind, so a
 * field's meaning depends on which constructor built the object.
 */
package unnamed;

import android.net.Uri;

import app.norbevik.R;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Iterator;
import java.util.List;

public final class HistoryContent implements ComposableFunction {

    /**
     * Set only by the constructor used, to 0, 1 or 2; invoke's switch treats any value other than
     * 0 and 1 as 2.
     */
    public final byte kind;
    /**
     * The four this$ fields hold arguments whose types differ by kind; invoke casts them back, so
     * changing a constructor means changing the matching case.
     */
    public final Object this$0;
    public final Object this$1;
    public final Object this$2;
    public final boolean flag;
    public final Object this$3;

    /**
     * Kind 0: an error code that may be null, the entries to list, the Computable handed to
     * renderList, a flag, and the item whose itemId and kind steer entry titles.
     */
    public HistoryContent(ErrorCode errorCode, List list, Computable computable, boolean flag, LibraryItem libraryItem) {
        this.kind = 0;
        this.this$0 = errorCode;
        this.this$1 = list;
        this.this$2 = computable;
        this.flag = flag;
        this.this$3 = libraryItem;
    }

    /**
     * Kind 2: the entry to show, the Navigation used for its row and list actions, a flag, and the
     * two resolvers given to the click handler.
     */
    public HistoryContent(ListEntry listEntry, Navigation navigation, boolean flag, ModifierResolver modifierResolver, ModifierResolver otherResolver) {
        this.kind = 2;
        this.this$0 = listEntry;
        this.this$1 = navigation;
        this.flag = flag;
        this.this$2 = modifierResolver;
        this.this$3 = otherResolver;
    }

    /**
     * Kind 1: the Computables are stored out of field order, secondComputable into this$1 and
     * computable into this$2, so invoke wires computable to the first row and thirdComputable to
     * the third.
     */
    public HistoryContent(boolean flag, Navigation navigation, Computable computable, Computable secondComputable, Computable thirdComputable) {
        this.kind = 1;
        this.flag = flag;
        this.this$0 = navigation;
        this.this$2 = computable;
        this.this$1 = secondComputable;
        this.this$3 = thirdComputable;
    }

    /**
     * Runs the body for kind; each case casts the fields it needs and its three arguments (scope,
     * composer, change bits), and every case returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ErrorCode phase = (ErrorCode) this.this$0;
                List recentEntries = (List) this.this$1;
                Computable onPlayEntry = (Computable) this.this$2;
                boolean showEntries = this.flag;
                LibraryItem item = (LibraryItem) this.this$3;
                ContentScope $this$Feed = (ContentScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Number) obj3).intValue();
                // getClass only forces a NullPointerException for a null scope; the scope is not
                // otherwise used in this case.
                $this$Feed.getClass();
                // When shouldExecute, given the low bit of $changed and whether bits 0x11 differ
                // from 16, returns false, skipToGroupEnd keeps the previous output and none of the
                // body runs.
                if (!$composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
                    $composer.skipToGroupEnd();
                } else {
                    // fillMaxWidth, which shares weight's name and signature here: a weight in the
                    // page's unbounded column would get no height.
                    ModifierChain modifiers = SizeModifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f);
                    // Outer node: a remembered alignment, the current composition locals, the
                    // composite key hash and the resolved modifier are written to it through
                    // NodeUpdates.
                    Alignment rowAlignment = AlignmentFactory.rememberAlignment(Alignments.CENTER, Arrangements.TOP, $composer, 0);
                    int rowHash = Long.hashCode($composer.compositeKeyHash);
                    CompositionLocalMap rowLocals = $composer.compositionLocalMap();
                    ModifierChain rowResolved = JsonUtil.applyModifier($composer, modifiers);
                    // This node stays open for everything below; the two endGroup(true) calls
                    // later close the inner header node first, then this one.
                    $composer.startNode();
                    // While inserting, a new node is created from Cancellable.CONSTRUCTOR; on
                    // recomposition useNode reuses the existing node.
                    if ($composer.inserting) {
                        $composer.createNode(Cancellable.CONSTRUCTOR);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdates.set(Arrangements.setAlignment, $composer, rowAlignment);
                    NodeUpdates.set(Arrangements.setLocalMap, $composer, rowLocals);
                    NodeUpdates.set(Arrangements.setHash, $composer, Integer.valueOf(rowHash));
                    NodeUpdates.endNode($composer);
                    NodeUpdates.set(Arrangements.setModifier, $composer, rowResolved);
                    ModifierChain textModifier = SizeModifiers.size(Geometry.paddingOf(SizeModifiers.fillMaxWidth(Modifier.INSTANCE, 1.0f), 16.0f, 4.0f, 8.0f, 0.0f, 8), 48.0f, 0.0f, 2);
                    RowMeasure measure = RowMeasureFactory.rememberRow(Alignments.END, Arrangements.CENTER, $composer, 54);
                    int measureHash = Long.hashCode($composer.compositeKeyHash);
                    CompositionLocalMap measureLocals = $composer.compositionLocalMap();
                    ModifierChain measureResolved = JsonUtil.applyModifier($composer, textModifier);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(Cancellable.CONSTRUCTOR);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdates.set(Arrangements.setAlignment, $composer, measure);
                    NodeUpdates.set(Arrangements.setLocalMap, $composer, measureLocals);
                    StringFormatter.updateHash(measureHash, $composer, Arrangements.setHash, $composer);
                    NodeUpdates.set(Arrangements.setModifier, $composer, measureResolved);
                    String header = OffsetMath.stringResource(R.string.history_recent, $composer);
                    // Remembered once: the first composition finds the EMPTY sentinel, creates the
                    // object and stores it, and later compositions reuse that same instance for
                    // the header text's modifier.
                    Object headerAction = $composer.rememberedValue();
                    if (headerAction == Sentinels.EMPTY) {
                        headerAction = new MediaJsonDecoder((byte) 8);
                        $composer.updateRememberedValue(headerAction);
                    }
                    TextComposables.text(header, ModifierExtensions.appendFlaggedModifier(Modifier.INSTANCE, false, (SyncStep) headerAction), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyleHolder) $composer.consume(TextLocals.TEXT_STYLE)).titleStyle, $composer, 0, 0, 131068);
                    // The list control appears only when there are entries and gets onPlayEntry
                    // and the negated flag; the empty branch still opens and closes a group under
                    // its own key, so both branches record a group here.
                    if (!recentEntries.isEmpty()) {
                        $composer.startGroup(-258185733);
                        ArrayUtils.renderList(onPlayEntry, null, !showEntries, null, null, null, CoroutineLauncher.DEFAULT, $composer, 805306368, 506);
                        $composer.endGroup(false);
                    } else {
                        $composer.startGroup(-258047349);
                        $composer.endGroup(false);
                    }
                    // Closes the header row node; the rows below go into the outer node.
                    $composer.endGroup(true);
                    // Three-way choice: a non-null error code shows the read-failed text in the
                    // error color even when entries exist; otherwise an empty list shows the
                    // no-history text in the muted color; otherwise each entry is drawn.
                    if (phase != null) {
                        $composer.startGroup(-1028045936);
                        TextComposables.text(OffsetMath.stringResource(R.string.browse_read_failed, $composer), Geometry.paddingOf(Modifier.INSTANCE, 16.0f, 0.0f, 16.0f, 16.0f, 2), ((AppColors) $composer.consume(LocalAppColors.INSTANCE)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 262136);
                        $composer.endGroup(false);
                    } else if (recentEntries.isEmpty()) {
                        $composer.startGroup(-1027794526);
                        TextComposables.text(OffsetMath.stringResource(R.string.history_none_for_item, $composer), Geometry.paddingOf(Modifier.INSTANCE, 16.0f, 0.0f, 16.0f, 16.0f, 2), ((AppColors) $composer.consume(LocalAppColors.INSTANCE)).mutedTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 48, 0, 262136);
                        $composer.endGroup(false);
                    } else {
                        $composer.startGroup(-1027508644);
                        Iterator it = recentEntries.iterator();
                        int i = 0;
                        while (it.hasNext()) {
                            Object itemOrNull = it.next();
                            int index = i + 1;
                            // i counts from 0 and turns negative only after int overflow, which is
                            // then reported through throwIndexOverflow.
                            if (i < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            Action entry = (Action) itemOrNull;
                            // Every entry but the first is preceded by a separator spacer with 56
                            // of padding; the first opens a different group key instead, so each
                            // path records a group.
                            if (i > 0) {
                                $composer.startGroup(1625135468);
                                NodeUtils.spacer(Geometry.paddingOf(Modifier.INSTANCE, 56.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, $composer, 6, 6);
                            } else {
                                $composer.startGroup(-1160359992);
                            }
                            $composer.endGroup(false);
                            String labelText = ValueFormatter.formatLabel(entry.eventType, $composer);
                            Number playedAt = entry.eventTimeMillis;
                            // eventTimeMillis is read as epoch milliseconds and shown as a MEDIUM
                            // localized date-time in the system default zone; a null time leaves
                            // the text null.
                            String timestampText = playedAt != null ? Instant.ofEpochMilli(playedAt.longValue()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)) : null;
                            // Without a time, the history_unspecified string is used; the other
                            // branch opens an empty group so both paths record one.
                            if (timestampText == null) {
                                timestampText = StringFormatter.stringResourceOr($composer, 1625147718, R.string.history_unspecified, $composer, false);
                            } else {
                                $composer.startGroup(1625140185);
                                $composer.endGroup(false);
                            }
                            LibraryItem entryItem = entry.item;
                            $composer.startGroup(1558012058);
                            String itemId = entryItem.itemId;
                            String title = entryItem.title;
                            // Title rules: an entry with the same itemId as this screen's item
                            // gets no title, a non-episode entry keeps its own title, and an
                            // episode keeps its title unless a formatted label below replaces it.
                            if (itemId.equals(item.itemId)) {
                                $composer.endGroup(false);
                                title = null;
                            } else if (entryItem.kind != MediaType.EPISODE) {
                                $composer.endGroup(false);
                            } else {
                                Long episodeNumber = entryItem.episodeNumber;
                                // Without an episode number the title is left unchanged.
                                if (episodeNumber != null) {
                                    // Drop the title when it only repeats the generic episode label
                                    String episodeTitle;
                                    if (!title.equalsIgnoreCase("Episode " + episodeNumber.longValue())) {
                                        episodeTitle = title;
                                    } else {
                                        episodeTitle = null;
                                    }
                                    // The format depends on the ordinal of this screen's item
                                    // kind, not the entry's: 2 uses the season-episode strings, 1
                                    // uses the show-episode strings with the season number, and
                                    // any other ordinal keeps the title.
                                    int ordinal = item.kind.ordinal();
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            $composer.startGroup(-973419728);
                                            $composer.endGroup(false);
                                        } else {
                                            $composer.startGroup(-973637131);
                                            // Example: episode 3 titled "Episode 3" has
                                            // episodeTitle null, so the title becomes
                                            // history_season_episode formatted with 3; a title
                                            // such as "Pilot" uses the titled string with 3 and
                                            // Pilot.
                                            if (episodeTitle == null) {
                                                $composer.startGroup(-973608673);
                                                title = OffsetMath.formatStringResource(R.string.history_season_episode, new Object[]{episodeNumber}, $composer);
                                                $composer.endGroup(false);
                                            } else {
                                                $composer.startGroup(-973529685);
                                                title = OffsetMath.formatStringResource(R.string.history_season_episode_titled, new Object[]{episodeNumber, episodeTitle}, $composer);
                                                $composer.endGroup(false);
                                            }
                                            $composer.endGroup(false);
                                        }
                                    } else {
                                        $composer.startGroup(-973945426);
                                        Number season = entryItem.seasonNumber;
                                        String episodeLabel;
                                        // A missing season gives no label, so the entry keeps its
                                        // original title.
                                        if (season == null) {
                                            $composer.startGroup(-973927602);
                                            $composer.endGroup(false);
                                            episodeLabel = null;
                                        } else {
                                            $composer.startGroup(-973927601);
                                            long seasonNumber = season.longValue();
                                            if (episodeTitle == null) {
                                                $composer.startGroup(1830858040);
                                                episodeLabel = OffsetMath.formatStringResource(R.string.history_show_episode, new Object[]{seasonNumber, episodeNumber}, $composer);
                                                $composer.endGroup(false);
                                            } else {
                                                $composer.startGroup(1830946948);
                                                episodeLabel = OffsetMath.formatStringResource(R.string.history_show_episode_titled, new Object[]{seasonNumber, episodeNumber, episodeTitle}, $composer);
                                                $composer.endGroup(false);
                                            }
                                            $composer.endGroup(false);
                                        }
                                        if (episodeLabel != null) {
                                            title = episodeLabel;
                                        }
                                        $composer.endGroup(false);
                                    }
                                }
                                $composer.endGroup(false);
                            }
                            // Draws the entry row from three remembered pieces, each under its own
                            // key: TitleContent from the title and label, SubtitleContent from the
                            // title, timestamp and label, and EntryAction for the entry, on the
                            // surface color.
                            BoundsUtils.layout(SyncConflictUtils.rememberSyncState(-1323613700, new TitleContent(title, labelText), $composer), null, null, SyncConflictUtils.rememberSyncState(1246336729, new SubtitleContent(title, timestampText, labelText, (byte) 11), $composer), SyncConflictUtils.rememberSyncState(2102986872, new EntryAction(entry, (byte) 23), $composer), null, ScopeUtils.rememberScope(((AppColors) $composer.consume(LocalAppColors.INSTANCE)).surfaceColor, $composer), $composer, 27654, 422);
                            i = index;
                        }
                        $composer.endGroup(false);
                    }
                    // Closes the outer node opened at the start of this case.
                    $composer.endGroup(true);
                }
                return Unit.INSTANCE;
            case 1:
                // Reads this$2 into resume and this$1 into play, matching the swapped stores in
                // the kind 1 constructor.
                Navigation navigation = (Navigation) this.this$0;
                Computable resume = (Computable) this.this$2;
                Computable play = (Computable) this.this$1;
                Computable watchlist = (Computable) this.this$3;
                ContentScope $this$Feed2 = (ContentScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Number) obj3).intValue();
                $this$Feed2.getClass();
                if (!$composer2.shouldExecute($changed2 & 1, ($changed2 & 0x11) != 16)) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Three action rows, each given a string, an icon, the flag, the Navigation
                    // and one Computable, separated by the same spacer used between history
                    // entries.
                    ActionRow.renderAction(R.string.library_download_hosted, ColorMatrices.defaultMatrix(), this.flag, navigation, resume, $composer2, 0);
                    NodeUtils.spacer(Geometry.paddingOf(Modifier.INSTANCE, 56.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, $composer2, 6, 6);
                    ActionRow.renderAction(R.string.library_create, ObjectUtils.createIcon(), this.flag, navigation, play, $composer2, 0);
                    NodeUtils.spacer(Geometry.paddingOf(Modifier.INSTANCE, 56.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, $composer2, 6, 6);
                    // The icon vector is built on first use and stored in the static
                    // SyncConflictUtils.emptyState, so later compositions, and any other reader of
                    // that field, reuse the same ImageVector.
                    ImageVector cached = SyncConflictUtils.emptyState;
                    if (cached == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.FolderOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = FillTypes.NON_ZERO;
                        SolidColor solidColor = new SolidColor(DefaultColors.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The path is laid out on the 24 by 24 viewport given to the builder and
                        // filled with solid black.
                        pathBuilder.moveTo(20.0f, 6.0f);
                        pathBuilder.horizontalLineTo(-8.0f);
                        pathBuilder.reflectiveCurveTo(-2.0f, -2.0f);
                        pathBuilder.lineTo(4.0f, 4.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineTo(2.0f, 18.0f);
                        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 8.0f);
                        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(20.0f, 18.0f);
                        pathBuilder.lineTo(4.0f, 18.0f);
                        pathBuilder.lineTo(4.0f, 8.0f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.verticalLineTo(10.0f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                        cached = imageVectorBuilder.build();
                        SyncConflictUtils.emptyState = cached;
                    }
                    ActionRow.renderAction(R.string.library_open, cached, this.flag, navigation, watchlist, $composer2, 0);
                }
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here, reading the fields stored by the kind 2
                // constructor.
                ListEntry entry2 = (ListEntry) this.this$0;
                Navigation callback = (Navigation) this.this$1;
                ModifierResolver pendingTargetUrl = (ModifierResolver) this.this$2;
                boolean showEntries2 = this.flag;
                ModifierResolver otherState = (ModifierResolver) this.this$3;
                ContentScope $this$Feed3 = (ContentScope) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = ((Number) obj3).intValue();
                $this$Feed3.getClass();
                if (!$composer3.shouldExecute($changed3 & 1, ($changed3 & 0x11) != 16)) {
                    $composer3.skipToGroupEnd();
                } else {
                    String url = entry2.serverUrl;
                    // Shows the host of serverUrl; when Uri.parse finds no host, as for a string
                    // without a scheme, the raw url is used, and a null url stays null.
                    String host = url != null ? Uri.parse(url).getHost() : null;
                    if (host == null) {
                        host = url;
                    }
                    // Row for the entry: ListEntryAction and ListEntryContent with the host, each
                    // remembered under its own key, drawn with ColorMatrices.IDENTITY and the
                    // Navigation.
                    BoundsUtils.layout(SyncConflictUtils.rememberSyncState(434385472, new ListEntryAction(entry2, (byte) 4), $composer3), null, null, SyncConflictUtils.rememberSyncState(1649588957, new ListEntryContent(entry2, host, (byte) 27), $composer3), ColorMatrices.IDENTITY, null, callback, $composer3, 27654, 422);
                    NodeUtils.spacer(Geometry.paddingOf(Modifier.INSTANCE, 56.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, $composer3, 6, 6);
                    // The click handler is rebuilt when changed reports a different entry or
                    // nothing is remembered yet, so a new entry gets a new handler; otherwise the
                    // remembered one is reused.
                    boolean changed = $composer3.changed(entry2);
                    Object rememberedValue = $composer3.rememberedValue();
                    if (changed || rememberedValue == Sentinels.EMPTY) {
                        rememberedValue = new ItemClickHandler(entry2, pendingTargetUrl, otherState, (byte) 1);
                        $composer3.updateRememberedValue(rememberedValue);
                    }
                    // The list item gets the handler, the negated flag, the surface color and a
                    // remembered ListActions built from the Navigation.
                    ListItems.listItem((Computable) rememberedValue, null, !showEntries2, null, ((AppColors) $composer3.consume(LocalAppColors.INSTANCE)).surfaceColor, 0L, 0.0f, null, null, SyncConflictUtils.rememberSyncState(-700414285, new ListActions(callback, (byte) 13), $composer3), $composer3, 0, 1002);
                }
                return Unit.INSTANCE;
        }
    }
}
