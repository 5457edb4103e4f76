package unnamed;

public interface SyncStep extends Action1 {

    /** Card(modifier, shape, colors, border, content) (the detail page's cards). */
    static void card(Object modifier, Object shape, Object colors, Object border, Object content, Object composer, int changed, int defaults) {
        Surfaces.card(modifier, shape, colors, border, content, composer, changed, defaults);
    }
}
