// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class ObserverHolder {
    public Wrapped wrapped;
    public java.lang.ref.WeakReference<Object> reference;

    public interface Wrapped {
        void dispose();

        void update();
    }
}
