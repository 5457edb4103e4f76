// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface InputLocals {
    Object LOCAL_BOOLEAN = new Object();

    Object LOCAL_WINDOW = new Object();
}
