// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface LayoutConstants {
    Object topStart = new Object();

    Object setMeasureRule = new Object();

    Object setLocals = new Object();

    Object setKeyHash = new Object();

    Object setModifier = new Object();

    Object start = new Object();
}
