package unnamed;

public abstract class Defaults {

    /** The object form PreviewDelegate passes to the layout (the class is otherwise a holder). */
    public static final Defaults INSTANCE = new Defaults() {
    };

    /**
     * The static initializer fixes DEFAULT_VALUE at 0 and constructs one IntHolder(0) when the
     * class loads.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new IntHolder(0);
    }
}
