// Stands in for the task a one-shot ON_CREATE observer runs (androidx.lifecycle's SavedStateHandlesProvider.performRestore).
package unnamed;

public interface ExecutableTask {
    void execute();
}
