// Stand-in for the Compose runtime/UI: the font family resolver (FontFamily.Resolver) (compile-level; members no job reaches throw).
package unnamed;

public interface FontFamilyResolver {

}
