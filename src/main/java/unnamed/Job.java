package unnamed;

/** kotlinx's Job under the app's name; JobWithCancel and CoroutineJob are other names of it. */
public interface Job extends kotlinx.coroutines.Job {
}
