// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class IndirectChange {
    public boolean consumed;

    public boolean previousPressed;

    public boolean pressed;

    public long position;

    public IndirectChange() {
    }
}
