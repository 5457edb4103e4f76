// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class su {
    public Function0Ref a;
    public Resumer b;

    public interface Resumer {
        void i(Object value);
    }
}
