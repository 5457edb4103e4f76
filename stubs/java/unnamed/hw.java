// Stand-in for the Compose UI: a window metrics calculator.
package unnamed;

public interface hw {
    WindowBounds h(android.content.Context context, NodeLayoutConstants hint);
}
