// Stand-in for androidx.core: WindowInsetsCompat's implementation over the platform insets.
package unnamed;

public final class PlatformInsetsImpl implements InsetsImpl {
    public final android.view.WindowInsets platformInsets;

    public PlatformInsetsImpl(android.view.WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }
}
