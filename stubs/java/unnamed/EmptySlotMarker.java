// Stand-in for the Compose runtime: a name of the empty-slot marker, and the holder of two shared values.
package unnamed;

public interface EmptySlotMarker {
    /** The structural equality policy. */
    o92 m = ArrangementKind.structuralEquality;
    o22 i = new o22((byte) 0);
}
