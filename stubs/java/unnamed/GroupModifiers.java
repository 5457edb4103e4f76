// Stand-in for the Compose UI: Modifier.semantics(mergeDescendants, properties) under this name (as ModifierExtensions).
package unnamed;

public interface GroupModifiers {
    @SuppressWarnings("unchecked")
    static <R> R appendFlaggedModifier(Object modifier, boolean mergeDescendants, Object properties) {
        return (R) ModifierExtensions.appendFlaggedModifier(modifier, mergeDescendants, properties);
    }
}
