// Stand-in for Compose Material3: a content container's horizontal and vertical padding (dp) under this name.
package unnamed;

public interface Sizes {
    float WIDTH = 16f;
    float HEIGHT = 12f;
}
