// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class ActionDispatcher {
    public Registry registry;

    public interface Registry {
        void register(Action2 action);
    }

    /** The text toolbar's entries, in order; a null entry is a divider. */
    public final java.util.List<Object> entries = new java.util.ArrayList<>();

    public void addDivider() {
        entries.add(null);
    }
}
