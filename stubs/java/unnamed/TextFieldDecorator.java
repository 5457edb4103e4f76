// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class TextFieldDecorator {
    public java.util.concurrent.atomic.AtomicLong nextId;

    public TextFieldDecorator() {
    }

    public <R> R rateLimiter() {
        throw new UnsupportedOperationException();
    }
}
