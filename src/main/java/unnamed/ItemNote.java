/*
 * An immutable value that pairs an optional note text with a revision number. It has value
 * equality, a matching hash and a readable toString. SERIALIZER and Companion refer to the same
 * ItemNoteCompanion instance.
 */
package unnamed;

public final class ItemNote {

    public static final ItemNoteCompanion SERIALIZER = new ItemNoteCompanion();
    public static final ItemNoteCompanion Companion = SERIALIZER;

    public final String note;
    public final long revision;

    public ItemNote(String note, long revision) {
        this.note = note;
        this.revision = revision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemNote)) return false;
        ItemNote that = (ItemNote) other;
        if (!ObjectUtils.areEqual(this.note, that.note)) return false;
        return this.revision == that.revision;
    }

    @Override
    public final int hashCode() {
        String str = this.note;
        // A null note hashes as 0. Two items that both have null notes and the same revision are
        // therefore equal and hash alike.
        int result = str == null ? 0 : str.hashCode();
        return Long.hashCode(this.revision) + (result * 31);
    }

    @Override
    public final String toString() {
        return "ItemNote(note=" + this.note + ", revision=" + this.revision + ")";
    }

}
