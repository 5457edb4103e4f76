package unnamed;

/** Kotlin's Result in its raw form, as continuations pass it: a value, or a failure box. */
public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static KeyValuePair pairOf(Object first, Object second) {
        return new KeyValuePair(first, second);
    }
}
