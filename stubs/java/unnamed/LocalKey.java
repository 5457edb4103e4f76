// Stand-in for the Compose runtime: a composition local made with its default factory (compositionLocalOf).
package unnamed;

public class LocalKey extends CompositionLocalKey {
    public LocalKey(Object defaultFactory, byte kind) {
        super(defaultFactory);
    }
}
