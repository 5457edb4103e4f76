// Stand-in for kotlinx.coroutines: the coroutine context FontResolver builds its loading scope from (compile-level: no job loads fonts).
package unnamed;

public final class FontScopeContext {
    public FontScopeContext k(Object element) {
        throw new UnsupportedOperationException("font loading");
    }
}
