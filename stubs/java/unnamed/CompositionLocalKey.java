// Stand-in for the Compose runtime: a name of the composition local (CompositionLocal).
package unnamed;

public class CompositionLocalKey extends CompositionLocal {
    public CompositionLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
