/*
 * Composable body that renders profile entries inside a column scope. For each ListEntry it joins
 * up to four optional labels into a supporting line. It also remembers a click action built from
 * the entry and the three callbacks. Both go to a clickable surface whose content is
 * ProfileRowContent. When the composer reports no work, the whole body is skipped.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.format.DateUtils;

import app.norbevik.R;

import java.util.List;

// One clickable row per library profile, separated by dividers, with a summary of its host and state.
public final class LibraryProfilesContent implements ComposableFunction {

    public final List items;
    public final Computable onSelect;
    public final Action2 onOpen;
    public final Action2 onRemove;
    public final boolean dismissible;
    public final Context context;
    public final Navigator navigator;

    public LibraryProfilesContent(List items, Computable onSelect, Action2 onOpen, Action2 onRemove, boolean dismissible, Context context, Navigator navigator) {
        this.items = items;
        this.onSelect = onSelect;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.dismissible = dismissible;
        this.context = context;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnContentScope scope = (ColumnContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // When shouldExecute returns false, control goes to skipToGroupEnd and nothing is rebuilt.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            Iterable profiles = this.items;
            int position = 0;
            for (Object element : profiles) {
                int nextPosition = position + 1;
                // The position counter is checked for int overflow, and a negative value throws
                // through ArrayUtils.
                if (position < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                ListEntry item = (ListEntry) element;
                // Every row after the first gets a divider, with 56 as its first padding value.
                // Each branch opens a replace group with its own key, so first rows and later rows
                // keep distinct group structure. The group is closed right after.
                if (position > 0) {
                    composer.startReplaceGroup(964026177);
                    NodeUtils.horizontalDivider(Geometry.padding(EmptyModifier.instance, 56.0f, 0.0f, 0.0f, 0.0f, 14), 0.0f, 0L, composer, 6, 6);
                } else {
                    composer.startReplaceGroup(-179911533);
                }
                composer.endGroup(false);
                Number lastOpenedEpochMillis = item.lastOpenedAt;
                String serverName = item.serverName;
                String lastOpenedText = null;
                // Relative time uses a one-minute resolution (60000 ms) and a one-week cutoff
                // (604800000 ms). A null lastOpenedAt leaves the text null.
                String relativeString = lastOpenedEpochMillis != null ? DateUtils.getRelativeDateTimeString(this.context, lastOpenedEpochMillis.longValue(), 60000L, 604800000L, 262144).toString() : null;
                String host = null;
                if (item.serverUrl != null) {
                    Uri hostUri = Uri.parse(item.serverUrl);
                    hostUri.getClass();
                    String uriHost = hostUri.getHost();
                    // Only the host part of the server URL is shown. If parsing finds no host, the
                    // raw URL is shown instead.
                    host = uriHost == null ? item.serverUrl : uriHost;
                }
                String title = null;
                // A missing server name selects the offline string. Otherwise the hosted string is
                // formatted with the name and the host, or with an empty string when there is no
                // URL.
                if (serverName == null) {
                    title = StringFormatter.groupedString(composer, -179358431, R.string.library_profile_offline, composer, false);
                } else {
                    composer.startReplaceGroup(-179267384);
                    title = OffsetMath.formatString(R.string.library_profile_hosted, new Object[] {serverName, host == null ? "" : host}, composer);
                    composer.endGroup(false);
                }
                String titleLabel = title;
                String unsupportedText = null;
                if (item.unsupported) {
                    unsupportedText = StringFormatter.groupedString(composer, 964058747, R.string.profile_unsupported, composer, false);
                } else {
                    composer.startReplaceGroup(-178901554);
                    composer.endGroup(false);
                }
                String unsupportedLabel = unsupportedText;
                String lockedText = null;
                if (item.locked) {
                    lockedText = StringFormatter.groupedString(composer, 964062262, R.string.profile_locked, composer, false);
                } else {
                    composer.startReplaceGroup(-178797394);
                    composer.endGroup(false);
                }
                String lockedLabel = lockedText;
                // Unlike the other labels, this group is closed once, after both branches.
                if (relativeString == null) {
                    composer.startReplaceGroup(-178765743);
                } else {
                    composer.startReplaceGroup(-178765742);
                    lastOpenedText = OffsetMath.formatString(R.string.settings_library_last_opened, new Object[] {relativeString}, composer);
                }
                String lastOpenedLabel = lastOpenedText;
                composer.endGroup(false);
                // Null labels are dropped before joining with " · ". For example, a hosted, locked
                // entry that was never opened shows only the title and the locked label.
                String supportingContent = IterableUtil.joinToString(kotlin.collections.ArraysKt.filterNotNull(new String[] {titleLabel, unsupportedLabel, lockedLabel, lastOpenedLabel}), " · ", null, null, null, 62);
                // The click action is rebuilt only when the entry or a callback changed, or when
                // nothing is remembered yet. Otherwise the stored ActionTask is reused.
                boolean usesAccentColor = composer.changedInstance(item) | composer.changed(this.onSelect) | composer.changed(this.onOpen) | composer.changed(this.onRemove);
                Object remembered = composer.rememberedValue();
                if (usesAccentColor || remembered == SlotMarkers.empty) {
                    Object created = new ActionTask(item, this.onSelect, this.onOpen, this.onRemove, (byte) 10);
                    composer.updateRememberedValue(created);
                    remembered = created;
                }
                // The surface is clickable only when dismissible is false. Its color comes from
                // the palette supplied through PaletteLocals.
                Surfaces.clickableSurface((Computable) remembered, null, !this.dismissible, null, ((ColorPalette) composer.consume(PaletteLocals.palette)).surfaceColor, 0L, 0.0f, null, null, SyncConflictUtils.rememberSyncState(1892589946, new ProfileRowContent(item, this.navigator, supportingContent, this.onOpen, this.dismissible), composer), composer, 0, 1002);
                position = nextPosition;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

}
