/*
 * A mutable state record that adds a pending request, a timestamp and an expired flag to
 * BaseState.
 */
package unnamed;

public final class RetryState extends BaseState {

    public PendingRequest request;
    public long timestamp;
    public boolean expired;

}
