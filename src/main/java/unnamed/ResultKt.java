/*
 * Forwards to Kotlin's Result throwOnFailure: a raw failure result is rethrown, and any other
 * value returns quietly.
 */
package unnamed;

public final class ResultKt {
    private ResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
