// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class fq1 {
    public java.util.List a;

    public fq1() {
    }

    public <R> R a() {
        throw new UnsupportedOperationException();
    }
}
