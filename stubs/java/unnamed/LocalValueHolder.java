// Stand-in for the Compose runtime: a composition local made with its default factory.
package unnamed;

public class LocalValueHolder extends CompositionLocalKey {
    public LocalValueHolder(Object defaultFactory, byte kind) {
        super(defaultFactory);
    }
}
