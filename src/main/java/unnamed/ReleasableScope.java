package unnamed;

/** A coroutine scope that its owner cancels when it is done with it. */
public interface ReleasableScope extends kotlinx.coroutines.CoroutineScope {
}
