package unnamed;

/** Takes a picked value (TimeSetCallback: the time as HH:MM). */
public interface ValueConsumer {
    void accept(Object value);
}
