/*
 * Captures eleven screen values. When invoked, it hands them all, in constructor order, to
 * UiFunctions.screenContent together with the composer taken from the first argument. The second
 * argument is never read, and the result is always UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Set;

public final class ScaffoldContent implements SuspendFunction2 {
    public final ContentHost composer;
    public final PageState uiState;
    public final LibraryScanner pagingController;
    public final boolean enabled;
    public final LibraryCallbackHolder navigator;
    public final boolean loading;
    public final Set expandedItems;
    public final Action2 onSelect;
    public final Action2 onClose;
    public final Action2 onOpen;
    public final Action2 onRefresh;

    public ScaffoldContent(ContentHost d, PageState e, LibraryScanner f, boolean g, LibraryCallbackHolder h, boolean i, Set j, Action2 k, Action2 l, Action2 m, Action2 n, int i1) {
        this.composer = d;
        this.uiState = e;
        this.pagingController = f;
        this.enabled = g;
        this.navigator = h;
        this.loading = i;
        this.expandedItems = j;
        this.onSelect = k;
        this.onClose = l;
        this.onOpen = m;
        this.onRefresh = n;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer rg = (UiComposer) o;
        // The flags come from ChangedFlags.update on a fixed constant, so they never vary with the
        // call's arguments.
        int flags = ChangedFlags.update(33281);
        UiFunctions.screenContent(composer, uiState, pagingController, enabled, navigator, loading, expandedItems, onSelect, onClose, onOpen, onRefresh, rg, flags);
        return UnitValue.INSTANCE;
    }
}
