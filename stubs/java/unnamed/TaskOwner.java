// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class TaskOwner {
    public Handler handler;

    public interface Handler {
        void dispatch(byte kind, Object payload);
    }
}
