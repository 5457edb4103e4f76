/*
 * Wraps a ThreadLocal as a context key whose equality, hash and text all come from that
 * ThreadLocal.
 */
package unnamed;

public final class ThreadLocalKey implements ContextKey {
    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ThreadLocalKey)) {
            return false;
        }
        // Keys that wrap the same ThreadLocal are equal; threadLocal must be non-null, or equals
        // and hashCode throw NullPointerException.
        return threadLocal.equals(((ThreadLocalKey)other).threadLocal);
    }

    @Override
    public int hashCode() {
        return threadLocal.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
