// Stand-in for the Compose runtime: a static composition local (staticCompositionLocalOf); read the same way here.
package unnamed;

public class StaticLocal extends CompositionLocalKey {
    public StaticLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
