// Stand-in for the Compose runtime/UI: the bottom sheet's semantics block, a lambda told apart by its tag (compile-level; members no job reaches throw).
package unnamed;

public class SheetSemanticsBlock {
    public SheetSemanticsBlock(byte p0) {
    }
}
