// Stand-in for a dismissible component's state and pending job (compile-level; members no job reaches throw).
package unnamed;

public class DismissController {
    public SourceFlow dismissed;
    public CancellableJob pendingJob;
}
