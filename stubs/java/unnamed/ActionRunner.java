// Stand-in for a runner of an action in a scope with a layout direction (compile-level; members no job reaches throw).
package unnamed;

public interface ActionRunner {
    void run(Computable action, ActionScope scope, ActionOptions direction);
}
