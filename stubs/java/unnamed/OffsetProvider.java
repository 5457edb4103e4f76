// Stand-in for the Compose UI's popup position provider (compile-level; members no job reaches throw).
package unnamed;

public interface OffsetProvider {
    long resolveOffset(IntBounds bounds, long windowSize, ActionOptions layoutDirection, long popupSize);
}
