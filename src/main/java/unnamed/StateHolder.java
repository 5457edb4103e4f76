package unnamed;

/**
 * Holds the query it was built with; the field is final and cannot be reassigned.
 */
public final class StateHolder {

    public final RoomQuery source;

    public StateHolder(RoomQuery source) {
        this.source = source;
    }
}
