// Stand-in for the Compose runtime/UI: the scroll orientation (compile-level; members no job reaches throw).
package unnamed;

public enum ScrollOrientation {
    Vertical,
    Horizontal
}
