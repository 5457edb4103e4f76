// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ProviderKeys {
    Object defaultKey = BiasAlignment.Start;

    NodeSetters providedValuesKey = NodeSetters.MEASURE_POLICY;

    NodeSetters localMapKey = NodeSetters.LOCALS;

    NodeSetters keyHashKey = NodeSetters.KEY_HASH;

    NodeSetters modifierKey = NodeSetters.MODIFIER;
}
