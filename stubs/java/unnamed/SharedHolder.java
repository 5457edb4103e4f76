// Stand-in for a shared text-toolbar holder (compile-level; members no job reaches throw).
package unnamed;

public class SharedHolder {
}
