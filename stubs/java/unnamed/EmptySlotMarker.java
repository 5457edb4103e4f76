// Stand-in for the Compose runtime: a name of the empty-slot marker, and the holder of two shared values.
package unnamed;

public interface EmptySlotMarker {
    /** The structural equality policy. */
    StateMutationPolicy m = ArrangementKind.structuralEquality;
    SpacingToken i = new SpacingToken((byte) 0);
}
