/*
 * Immutable value for a selection made of a start and an end handle position plus a flag telling
 * whether the handles crossed, with value-based equals, hashCode and toString.
 */
package unnamed;

/**
 * State describing a selection.
 */
public final class Selection {
    public final HandlePosition start;
    public final HandlePosition end;
    public final boolean handlesCrossed;

    public Selection(HandlePosition start, HandlePosition end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Each set bit in mask keeps the original's field and each clear bit takes the argument: bit 1
     * for start, bit 2 for end, bit 4 for handlesCrossed. Example: mask 5 keeps start and
     * handlesCrossed and takes end from the argument.
     */
    public static Selection copy(Selection selection, HandlePosition start, HandlePosition end, boolean handlesCrossed, int mask) {
        HandlePosition newStart;
        HandlePosition newEnd;
        if ((mask & 1) != 0) {
            newStart = selection.start;
        } else {
            newStart = start;
        }
        if ((mask & 2) != 0) {
            newEnd = selection.end;
        } else {
            newEnd = end;
        }
        boolean newHandlesCrossed = (mask & 4) != 0 ? selection.handlesCrossed : handlesCrossed;
        selection.getClass();
        return new Selection(newStart, newEnd, newHandlesCrossed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Selection)) {
            return false;
        }
        Selection selection = (Selection) obj;
        if (!ObjectUtils.equal(this.start, selection.start) || !ObjectUtils.equal(this.end, selection.end) || this.handlesCrossed != selection.handlesCrossed) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * (31 * start + end) + flag, covering the same three fields
        // that equals compares.
        return Boolean.hashCode(this.handlesCrossed) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("Selection(start=");
        m.append(this.start);
        m.append(", end=");
        m.append(this.end);
        m.append(", handlesCrossed=");
        m.append(this.handlesCrossed);
        m.append(')');
        return m.toString();
    }
}
