package unnamed;

/** A job state that is not final yet. */
public interface Incomplete {
    boolean isActive();
}
