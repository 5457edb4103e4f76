// Stand-in for a composable renderer with an enabled flag and content (compile-level; members no job reaches throw).
package unnamed;

public interface Renderer3 {
    void render(boolean enabled, SuspendFunction2 content, Composer composer, int changed);
}
