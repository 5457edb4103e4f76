// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class su {
    public kf0 a;
    public Resumer b;

    public interface Resumer {
        void i(Object value);
    }
}
