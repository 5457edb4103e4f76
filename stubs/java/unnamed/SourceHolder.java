// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class SourceHolder {
    public Object k;

    public SourceHolder() {
    }

    /** The scrollable target (ConditionalSource reads through it). */
    public Delegate delegate;

    public boolean isDepleted() {
        throw new UnsupportedOperationException();
    }

    public float toAmount(long packed) {
        throw new UnsupportedOperationException();
    }

    public float adjustSign(float amount) {
        throw new UnsupportedOperationException();
    }

    public long toPacked(float amount) {
        throw new UnsupportedOperationException();
    }

    public long resolve(float consumed) {
        throw new UnsupportedOperationException();
    }

    public interface Delegate {
        boolean isBusy();

        float consume(float amount);
    }

    public void d(Object p0, long p1, int p2) {
        throw new UnsupportedOperationException();
    }
}
