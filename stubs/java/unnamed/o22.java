// Stand-in for the Compose UI: a small value chosen by kind (ArrangementKind's spacings, EmptySlotMarker.i); no job reads it.
package unnamed;

public final class o22 {
    public final byte kind;

    public o22(byte kind) {
        this.kind = kind;
    }
}
