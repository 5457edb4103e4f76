// Stand-in for the Compose runtime/UI: dimension tokens in dp (an icon size, a line's vertical padding and thickness).
package unnamed;

public interface DimensionTokens {
    float iconSize = 24f;

    float lineVerticalPadding = 8f;

    float lineThickness = 1f;
}
