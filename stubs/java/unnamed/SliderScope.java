// Stand-in for the Compose material slider's animation scope (compile-level; members no job reaches throw).
package unnamed;

public interface SliderScope {
}
