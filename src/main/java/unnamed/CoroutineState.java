/*
 * Holds the COROUTINE_SUSPENDED marker that Kotlin's intrinsics return, as a static constant.
 */
package unnamed;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
