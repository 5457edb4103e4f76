// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public interface Arrangements {
    Object DEFAULT = SpacedArrangement.Start;

    Object TOP = SpacedArrangement.Start;

    NodeSetters setAlignment = NodeSetters.MEASURE_POLICY;

    NodeSetters setLocalMap = NodeSetters.LOCALS;

    NodeSetters setHash = NodeSetters.KEY_HASH;

    NodeSetters setModifier = NodeSetters.MODIFIER;

    Object CENTER = SpacedArrangement.Center;

    Object SPACE_BETWEEN = SpacedArrangement.SpaceBetween;

    HorizontalArrangement start = SpacedArrangement.Start;

    Object bottom = SpacedArrangement.End;

    Object top = SpacedArrangement.Start;
}
