package unnamed;

public interface SyncStep extends Action1 {

    /** Card(modifier, shape, colors, border, content) (the detail page's cards). */
    static void card(Object modifier, Object shape, Object colors, Object border, Object content, Object composer, int changed, int defaults) {
        Surfaces.card(modifier, shape, colors, border, content, composer, changed, defaults);
    }

    /** FlowCollectTask kind 0: collects the payload's gestures on the input scope (Compose foundation; no job reaches it). */
    static Object collect(Object host, Object payload) {
        throw new UnsupportedOperationException();
    }
}
