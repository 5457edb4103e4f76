// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface InputLocals {
    CompositionLocal LOCAL_BOOLEAN = new CompositionLocal(Boolean.FALSE);

    CompositionLocal LOCAL_WINDOW = new CompositionLocal(new WindowState() {
    });
}
