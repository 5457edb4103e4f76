// Stand-in for a lazily read configuration (compile-level; members no job reaches throw).
package unnamed;

public class LazyConfigHolder {
    public SourceFlow config;
}
