// Stand-in for the Compose animation: the scope a slider's animation runs in (type only).
package unnamed;

public interface UIContext {
}
