// Stand-in for the Compose UI: a semantics role (compile-level; members no job reaches throw).
package unnamed;

public interface SemanticsRole {

}
