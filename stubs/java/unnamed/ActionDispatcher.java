// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class ActionDispatcher {
    public Registry registry;

    public interface Registry {
        void register(Action2 action);
    }
}
