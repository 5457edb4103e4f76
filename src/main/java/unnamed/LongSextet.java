package unnamed;

/**
 * Holds six packed color values. equals and hashCode must cover the same six fields in the same
 * order.
 */
public final class LongSextet {
    public final long primary;

    public final long secondary;

    public final long tertiary;

    public final long quaternary;

    public final long quinary;

    public final long senary;

    public LongSextet(long primary, long secondary, long tertiary, long quaternary, long quinary, long senary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof LongSextet) {
            LongSextet that = (LongSextet) other;
            long otherPrimary = that.primary;
            int stable = ColorStability.stable;
            // Each field is compared with PackedColor.areEqual, and the first mismatch returns
            // false.
            if (!PackedColor.areEqual(this.primary, otherPrimary)) {
                return false;
            }
            if (!PackedColor.areEqual(this.secondary, that.secondary)) {
                return false;
            }
            if (!PackedColor.areEqual(this.tertiary, that.tertiary)) {
                return false;
            }
            if (!PackedColor.areEqual(this.quaternary, that.quaternary)) {
                return false;
            }
            if (!PackedColor.areEqual(this.quinary, that.quinary)) {
                return false;
            }
            if (!PackedColor.areEqual(this.senary, that.senary)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stable = ColorStability.stable;
        // Each field is folded in with a multiplier of 31. The last field is added without a
        // further multiply.
        int result = Long.hashCode(this.primary) * 31;
        int withSecondary = InlineHelpers.hashLong(this.secondary, result, 31);
        int withTertiary = InlineHelpers.hashLong(this.tertiary, withSecondary, 31);
        int withQuaternary = InlineHelpers.hashLong(this.quaternary, withTertiary, 31);
        int withQuinary = InlineHelpers.hashLong(this.quinary, withQuaternary, 31);
        return Long.hashCode(this.senary) + withQuinary;
    }
}
