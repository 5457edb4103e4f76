// Stand-in for the Compose runtime/UI: a velocity packed in a long (Velocity) (compile-level; members no job reaches throw).
package unnamed;

public final class PackedVelocity {
    public final long value;

    public PackedVelocity(long a) {
        this.value = a;
    }
}
