// Stand-in for the Compose runtime/UI: an enumeration of the first commit.
package unnamed;

public enum IntrinsicDimension {
    Width, Height;
}
