package unnamed;

public abstract class ThemeHolder2 {
    /**
     * Created once when the class loads and shared by every reader.
     */
    public static final LocalValueHolder LOCAL;

    static {
        DefaultValueLambda defaultValue = new DefaultValueLambda((byte) 11);
        LOCAL = new LocalValueHolder(defaultValue, (byte) 0);
    }
}
