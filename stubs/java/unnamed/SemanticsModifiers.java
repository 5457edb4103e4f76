// Stand-in for the Compose runtime/UI: Modifier.semantics(mergeDescendants, properties) under a first-commit name.
package unnamed;

public interface SemanticsModifiers {
    @SuppressWarnings("unchecked")
    static <R> R semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return (R) ModifierExtensions.appendFlaggedModifier(modifier, mergeDescendants, properties);
    }
}
