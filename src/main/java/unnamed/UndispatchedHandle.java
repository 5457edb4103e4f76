package unnamed;

/** kotlinx's UndispatchedCoroutine as its frame sees it: clearContext tells whether to restore the thread context. */
public interface UndispatchedHandle {
    boolean clearContext();
}
