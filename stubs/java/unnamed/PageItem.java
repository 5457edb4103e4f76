// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class PageItem {
    public final int afterToken;
    public final Integer beforeToken;

    public PageItem(int afterToken, Object data, Integer beforeToken) {
        this.afterToken = afterToken;
        this.beforeToken = beforeToken;
    }
}
