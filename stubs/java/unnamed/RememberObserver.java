// Stand-in for the Compose runtime: a remembered value told when it enters and leaves the slots.
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
