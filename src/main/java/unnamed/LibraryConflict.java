/*
 * Holds one library conflict: its id, a target, and the base, local and hosted JSON strings, each
 * also exposed under a second field name. Equality, hashing and toString use only libraryId,
 * target and the three JSON fields, so the alias fields never affect comparison.
 */
package unnamed;

public final class LibraryConflict {
    public final String libraryId;
    public final ConflictTarget target;
    public final String baseJson;
    public final String localJson;
    public final String hostedJson;
    // The names the conflict screen reads the same values by.
    public final String id;
    public final String baseValue;
    public final String localValue;
    public final String hostedValue;

    /**
     * The id and each JSON string are assigned to both their field and its alias, so each pair
     * always holds the same reference.
     */
    public LibraryConflict(String id, ConflictTarget target, String base, String local, String hosted) {
        this.libraryId = id;
        this.target = target;
        this.baseJson = base;
        this.localJson = local;
        this.hostedJson = hosted;
        this.id = id;
        this.baseValue = base;
        this.localValue = local;
        this.hostedValue = hosted;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the libraryId hash plus the target hash, folds in baseJson and
        // localJson through combineHash, then adds hostedJson's hash.
        return this.hostedJson.hashCode() + StringFormatter.combineHash(StringFormatter.combineHash((this.target.hashCode() + (this.libraryId.hashCode() * 31)) * 31, 31, this.baseJson), 31, this.localJson);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryConflict)) {
            return false;
        }
        LibraryConflict that = (LibraryConflict) other;
        return this.libraryId.equals(that.libraryId) && this.target.equals(that.target) && this.baseJson.equals(that.baseJson) && this.localJson.equals(that.localJson) && this.hostedJson.equals(that.hostedJson);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryConflict(id=");
        sb.append(this.libraryId);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", baseJson=");
        StringFormatter.appendAll(sb, this.baseJson, ", localJson=", this.localJson, ", hostedJson=");
        return StringFormatter.finishString(sb, this.hostedJson, ")");
    }
}
