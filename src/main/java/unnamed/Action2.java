package unnamed;

/**
 * Kotlin's (T) -> R. The one-argument names lead to each other, so an implementer overrides any
 * one of them. A few implementers take two arguments instead and override that form.
 */
public interface Action2 extends kotlin.jvm.functions.Function1<Object, Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object value) {
        return create(value);
    }

    default Object create(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object first, Object second) {
        throw new UnsupportedOperationException("one-argument function called with two arguments");
    }
}
