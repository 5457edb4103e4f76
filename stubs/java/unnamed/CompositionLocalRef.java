// Stand-in for the Compose runtime: a composition local (compile-level; members no job reaches throw).
package unnamed;

public interface CompositionLocalRef {

}
