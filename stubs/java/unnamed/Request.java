// Stand-in for a request a lazy layout may handle (compile-level; members no job reaches throw).
package unnamed;

public interface Request {
}
