// Stand-in for the Compose UI: modifier shortcuts (then, symmetric and all-sides padding over ModifierElements).
package unnamed;

public interface ModifierShortcuts {
    @SuppressWarnings("unchecked")
    public static <T> T then(Object modifier, Object values) {
        return (T) ModifierElements.on(modifier, values);
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingSymmetric(Object modifier, float horizontal, float vertical, int mask) {
        // Each mask bit is scaled by 5, so mask 3 passes 5 | 10 = 15.
        return (T) ModifierElements.padding(modifier, horizontal, vertical, horizontal, vertical, (mask & 1) * 5 | (mask & 2) * 5);
    }

    @SuppressWarnings("unchecked")
    public static <T> T paddingAll(Object modifier, float all) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Padding(all, all, all, all));
    }
}
