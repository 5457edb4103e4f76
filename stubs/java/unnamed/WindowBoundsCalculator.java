// Stand-in for the Compose UI: a window metrics calculator.
package unnamed;

public interface WindowBoundsCalculator {
    WindowBounds computeWindowBounds(android.content.Context context, NodeLayoutConstants hint);
}
