// Stand-in for the Compose UI: a small value chosen by kind (ArrangementKind's spacings, EmptySlotMarker.i); no job reads it.
package unnamed;

public final class SpacingToken {
    public final byte kind;

    public SpacingToken(byte kind) {
        this.kind = kind;
    }
}
