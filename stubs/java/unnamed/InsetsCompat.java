// Stand-in for androidx.core: WindowInsetsCompat (over the platform insets).
package unnamed;

public final class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(InsetsImpl impl) {
        this.impl = impl;
    }

    public static InsetsCompat toCompat(Object view, android.view.WindowInsets insets) {
        return new InsetsCompat(new PlatformInsetsImpl(insets));
    }
}
