// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface JoinableJob {
    void cancel(Object cause);

    Object join(Continuation continuation);
}
