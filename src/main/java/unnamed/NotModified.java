package unnamed;

/** A 304: the cached poster stays, for maxAge more seconds. */
public final class NotModified implements ActionResult {
    public final long maxAge;

    public NotModified(long maxAge) {
        this.maxAge = maxAge;
    }
}
