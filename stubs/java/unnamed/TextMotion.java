// Stand-in for the Compose runtime/UI: a paragraph's text motion (TextMotion) (compile-level; members no job reaches throw).
package unnamed;

public interface TextMotion {

}
