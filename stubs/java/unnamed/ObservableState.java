// Stand-in for the Compose runtime: mutable state under all its names (ReadableState, SettableState, ModifierResolver, MutableValue ...).
package unnamed;

import java.util.Objects;

/** A write that the policy calls different stores the value and schedules a recomposition. */
public class ObservableState implements ReadableState, SettableState, ModifierResolver, MutableValue, SourceFlow, MutableStateHolder, Handler2, MutableState, ColorRef {
    private volatile Object value;
    private final Object policy;

    public ObservableState(Object value, Object policy) {
        this.value = value;
        this.policy = policy;
    }

    public ObservableState(Object value) {
        this(value, null);
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object next) {
        Object old = value;
        if (equivalent(old, next)) return;
        value = next;
        Recomposer.invalidate();
    }

    /** Sets the value without scheduling a recomposition (rememberUpdatedState during a pass). */
    void setQuietly(Object next) {
        value = next;
    }

    private boolean equivalent(Object a, Object b) {
        if (policy instanceof EqualityPolicy) return ((EqualityPolicy) policy).equivalent(a, b);
        return Objects.equals(a, b);
    }

    /** Compare-and-set, as StateFlow's update does. */
    public boolean updateState(Object expect, Object next) {
        if (expect != null && !Objects.equals(value, expect)) return false;
        setValue(next);
        return true;
    }

    public Object component1() {
        return value;
    }

    public Object component2() {
        return (kotlin.jvm.functions.Function1<Object, kotlin.Unit>) v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
