// Stand-in for the Compose runtime: mutableStateOf and rememberUpdatedState; an instance is a local's default factory (none set).
package unnamed;

public final class StateFactory implements Computable {
    public final byte kind;

    public StateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }

    public static ObservableState mutableStateOf(Object value) {
        return new ObservableState(value, ArrangementKind.structuralEquality);
    }

    /** rememberUpdatedState(value). */
    public static ObservableState rememberNestedScroll(Object value, Object composer) {
        return Effects.updated(composer, value);
    }
}
