package unnamed;

/** Modifier.toggleable: a click that asks onValueChange for the other value while enabled. */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static ModifierChain toggleable(Object modifier, boolean value, boolean enabled, SemanticRole role, Action2 onValueChange, int mask) {
        return ClickModifiers.clickable(modifier, enabled, null, role, (kotlin.jvm.functions.Function0<Object>) () -> onValueChange.invoke(!value), 0);
    }
}
