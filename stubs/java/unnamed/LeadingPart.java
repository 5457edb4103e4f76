// Stand-in for the first of three text field decoration parts (compile-level; members no job reaches throw).
package unnamed;

public interface LeadingPart {
}
