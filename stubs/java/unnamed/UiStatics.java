// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface UiStatics {
    ColumnAlignment HORIZONTAL_START = null;

    NodeSetter SET_MEASURE_POLICY = null;

    NodeSetter SET_LOCALS = null;

    NodeSetter SET_KEY_HASH = null;

    Object SET_MODIFIER = new Object();

    Object VERTICAL_CENTER = new Object();

    Object VERTICAL_TOP = new Object();
}
