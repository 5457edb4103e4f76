// Stand-in for the Compose foundation/UI: a name of DetailScreenLambda's lazy-layout and cursor variants (compile-level: the stand-in lays lists out in Lazy and draws its own cursor, so no job reaches these).
package unnamed;

public final class Connectivity {
    public Connectivity(boolean flag) {
    }
}
