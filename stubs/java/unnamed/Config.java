// Stand-in for Compose animation: Animatable (animations jump to their target). LibraryImportTask
// kind 0 is its snapTo: settle, clamp to the bounds, then set the state and the value.
package unnamed;

public final class Config {
    /** The value shown. */
    public final ObservableState current;
    /** The running animation's state. */
    public final Store store;

    public Config(Object value, Object converter, Object threshold, int mask) {
        this.current = new ObservableState(value, null);
        this.store = new Store(value);
    }

    /** Ends a running animation; with every animation at its end there is none. */
    public void ensureLoaded() {
    }

    /** Clamps to the bounds; no bounds are set here. */
    public Object normalize(Object value) {
        return value;
    }

    public static final class Store {
        public final ObservableState current;

        Store(Object value) {
            this.current = new ObservableState(value, null);
        }
    }
}
