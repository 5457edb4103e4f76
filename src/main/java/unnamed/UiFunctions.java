package unnamed;

/** Modifier.toggleable: a click that asks onValueChange for the other value while enabled. */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static ModifierChain toggleable(Object modifier, boolean value, boolean enabled, SemanticRole role, Action2 onValueChange, int mask) {
        return CloseHelper.clickable(modifier, value, enabled, role, onValueChange, mask);
    }

    /** The home screen in the first commit's form (ScaffoldContent restarts it). Screen composable: not written yet here, NavigatableController's Home shows the home section. */
    public static void screenContent(ContentHost host, PageState state, LibraryScanner scanner, boolean enabled, LibraryCallbackHolder navigator, boolean loading, java.util.Set expanded, Action2 onSelect, Action2 onClose, Action2 onOpen, Action2 onRefresh, UiComposer composer, int changed) {
        throw new UnsupportedOperationException("screen composable not written yet");
    }
}
