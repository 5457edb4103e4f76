// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface DrawModifiers {
    @SuppressWarnings("unchecked")
    public static <T> T drawBehind(Object modifier, Object block) {
        return (T) ModifierElements.on(modifier, new ModifierElements.DrawBlock(block, false));
    }
}
