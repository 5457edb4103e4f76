package unnamed;

/** A failure of a dispatcher while dispatching; cause is the dispatcher's exception. */
public final class DispatchException extends RuntimeException {
    public final Throwable cause;

    public DispatchException(Throwable cause) {
        super(cause);
        this.cause = cause;
    }
}
