// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Weight {
    @SuppressWarnings("unchecked")
    public static <T> T fillWidth(Object modifier, float fraction) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Fill(true, false, fraction));
    }
}
