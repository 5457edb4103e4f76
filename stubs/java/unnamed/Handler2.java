// Stand-in for the Compose UI: a name shared by modifiers (then, c) and mutable states (getValue, setValue).
package unnamed;

/** Modifier implements the modifier half, ObservableState the state half. */
public interface Handler2 extends SettableState, ChainableModifier {
    default Handler2 then(Object other) {
        throw new UnsupportedOperationException("not a modifier");
    }

    @Override
    default ChainableModifier c(Object other) {
        return (ChainableModifier) then(other);
    }

    @Override
    default Object getValue() {
        throw new UnsupportedOperationException("not a state");
    }

    @Override
    default void setValue(Object value) {
        throw new UnsupportedOperationException("not a state");
    }
}
