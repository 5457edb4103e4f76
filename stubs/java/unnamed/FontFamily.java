// Stand-in for the Compose UI: a font family (compile-level; members no job reaches throw).
package unnamed;

public interface FontFamily {

}
