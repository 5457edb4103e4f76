// Stand-in for the Compose animation's float decay spec (compile-level; members no job reaches throw).
package unnamed;

public interface Preferences {
}
