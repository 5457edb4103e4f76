// Stand-in for a scroll's progress (compile-level; members no job reaches throw).
package unnamed;

public interface ScrollProgress {
    boolean isInProgress();

    boolean isFinished();
}
