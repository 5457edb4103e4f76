// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface UiConstants {
    Object TOP_START = BiasAlignment.TopStart;

    NodeSetters SET_POLICY = NodeSetters.MEASURE_POLICY;

    NodeSetters SET_LOCALS = NodeSetters.LOCALS;

    NodeSetters SET_KEY_HASH = NodeSetters.KEY_HASH;

    NodeSetters SET_MODIFIER = NodeSetters.MODIFIER;
}
