// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class f51 {
    public final Object value;

    public f51(Object value) {
        this.value = value;
    }
}
