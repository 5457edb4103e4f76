// Stand-in for the Compose UI: padding of 16 at start and end (compile-level; members no job reaches throw).
package unnamed;

public interface HorizontalContentPadding {
    ModifierElements.Padding padding = new ModifierElements.Padding(16f, 0f, 16f, 0f);
}
