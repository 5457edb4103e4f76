package unnamed;

public abstract class Defaults {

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
