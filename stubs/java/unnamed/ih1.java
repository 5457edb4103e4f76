// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ih1 {
    public static sw1 Z;
    public Object M;
    public boolean P;
    public LayoutRect O;
    public LayoutRect N;
    public boolean Q;
    public Invalidation x;

    public interface Invalidation {
        void G();
    }
}
