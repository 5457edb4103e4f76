// Stand-in for the Compose runtime/UI: the Android composition locals (compile-level; members no job reaches throw).
package unnamed;

public final class AndroidCompositionLocals {
    public static final CompositionLocalRef LocalContext = null;

    private AndroidCompositionLocals() {
    }
}
