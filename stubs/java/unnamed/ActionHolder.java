// Stand-in for an optional action (the semantics action of a node) (compile-level; members no job reaches throw).
package unnamed;

public class ActionHolder {
    public Computable onAction;
}
