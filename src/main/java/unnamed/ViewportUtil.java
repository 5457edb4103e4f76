/*
 * Holds a shared LocalKey and a visibility check that delegates to the decorator's rate limiter,
 * answering false when the decorator or its limiter is null.
 */
package unnamed;

public abstract class ViewportUtil {

    public static final LocalKey DEFAULT_STATE = new LocalKey(new StateFactory((byte) 22), (byte) 0);

    public static final boolean isVisible(TextFieldDecorator textFieldDecorator, long value) {
        RateLimiter rateLimiter;
        return (textFieldDecorator == null || (rateLimiter = textFieldDecorator.rateLimiter()) == null) ? false : rateLimiter.isVisible(value);
    }
}
