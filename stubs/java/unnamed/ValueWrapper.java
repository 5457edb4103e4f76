// Stand-in for androidx.core: the platform object behind a compat wrapper (an insets animation).
package unnamed;

public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value, byte kind) {
        this.value = value;
    }
}
