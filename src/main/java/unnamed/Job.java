package unnamed;

/** kotlinx's Job under the app's name; JobWithCancel and ma2 are other names of it. */
public interface Job extends kotlinx.coroutines.Job {
}
