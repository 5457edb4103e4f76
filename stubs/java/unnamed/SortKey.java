// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface SortKey {
    SortKey RIGHT_TO_LEFT = null;

    SortKey LEFT_TO_RIGHT = null;

    Object TOP_TO_BOTTOM = new Object();
}
