// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface NodeKeys {
    PolicyKey alignment = null;

    SetterKey setMeasurePolicy = null;

    SetterKey setDensity = null;

    SetterKey setLayoutDirection = null;

    SetterKey setModifier = null;

    Object columnAlignment = new Object();

    Object rowMeasure = new Object();
}
