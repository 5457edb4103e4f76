// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public abstract class KeyedModifierNode {
    public c71 e;
    public Delegate d;
    public NodeMapKey f;

    public abstract boolean B();

    public interface Delegate {
        Function1Ref e();

        Object c();
    }
}
