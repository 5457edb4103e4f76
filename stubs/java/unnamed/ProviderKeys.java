// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface ProviderKeys {
    Object defaultKey = new Object();

    Object providedValuesKey = new Object();

    Object localMapKey = new Object();

    Object keyHashKey = new Object();

    Object modifierKey = new Object();
}
