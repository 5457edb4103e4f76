// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface NodeKeys {
    PolicyKey alignment = BiasAlignment.TopStart;

    SetterKey setMeasurePolicy = NodeSetters.MEASURE_POLICY;

    SetterKey setDensity = NodeSetters.LOCALS;

    SetterKey setLayoutDirection = NodeSetters.KEY_HASH;

    SetterKey setModifier = NodeSetters.MODIFIER;

    Object columnAlignment = BiasAlignment.CenterVertically;

    Object rowMeasure = BiasAlignment.CenterVertically;
}
