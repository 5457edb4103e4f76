// Stand-in for androidx.activity: the tag type of the edge-to-edge marker view (EdgeToEdgeImpl).
package unnamed;

public interface EdgeToEdgeBase {
}
