// Stand-in for Compose Material3: list-item slot lambdas under this name (compile-level; no job composes them).
package unnamed;

public interface Colors {
    Object titleSlot = null;
    Object iconSlot = null;
    Object rowSlot = null;
    Object detailSlot = null;
    Object trailingSlot = null;
}
