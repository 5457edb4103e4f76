// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw). copyToFile is the sync client's.
package unnamed;

public interface Constants {
    Object defaultContext = new Object();

    ValueFunctionPair floatConverter = null;

    /** horizontalScroll(state). */
    @SuppressWarnings("unchecked")
    public static <T> T horizontalScroll(Object state) {
        return (T) Modifier.of(new ModifierElements.Scroll((ModifierElements.ScrollValue) state, false));
    }

    /** rememberScrollState(): one scroll position per call site. */
    public static ModifierElements.ScrollValue rememberScrollState(Object composer) {
        return ComposeWidgets.rememberScroll(composer);
    }

    /** Streams input into file; more than limit bytes, or fewer than a known contentLength, fail. */
    static void copyToFile(java.io.InputStream input, java.io.File file, long contentLength, long limit) throws java.io.IOException {
        if (contentLength > limit) throw new AccountLinkedException("response_too_large");
        long total = 0L;
        try (java.io.FileOutputStream output = new java.io.FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) >= 0; ) {
                total += n;
                if (total > limit) throw new AccountLinkedException("response_too_large");
                output.write(buffer, 0, n);
            }
        }
        if (contentLength >= 0L && total != contentLength) throw new AccountLinkedException("incomplete_download");
    }

    static void renderEntry(Object p0, boolean p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException();
    }

    /** IconButton. */
    static void launch(Object onClick, Object modifier, boolean enabled, Object colors, Object x4, Object content, Object composer, int changed, int defaults) {
        // Here colors and x4 go unused, unlike Material3's IconButton, which applies the colors it
        // is given; bit 2 of defaults replaces modifier with null, and bit 4 forces enabled to
        // true.
        Material.button(composer, Material.ICON, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, null, null, content);
    }

    static void statusPanel(Object p0, Object p1, boolean p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        throw new UnsupportedOperationException();
    }

    /** IconButton. */
    static void showSheet(Object onClick, Object modifier, boolean enabled, Object colors, Object x4, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.ICON, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, null, null, content);
    }

    static void mediaInfoRow(Object p0, boolean p1, Object p2, Object p3, Object p4, int p5) {
        throw new UnsupportedOperationException();
    }

    /** IconButton(onClick, modifier, enabled, colors, -, content). */
    static void actionButton(Object onClick, Object modifier, boolean enabled, Object colors, Object x4, Object content, Object composer, int changed, int defaults) {
        Material.button(composer, Material.ICON, onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, null, null, content);
    }
}
