// Stand-in for the third of three text field decoration parts (compile-level; members no job reaches throw).
package unnamed;

public interface TrailingPart {
}
