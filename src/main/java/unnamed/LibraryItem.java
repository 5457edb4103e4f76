/*
 * Holds one library entry as an immutable value: its identity, kind and titles, optional date,
 * show, season and episode data, external ids, duration, details and note. equals and hashCode
 * cover every field in the same order, so equal items always hash alike. copy produces a new item
 * that changes only the on-hold flag, details or note.
 */
package unnamed;

public final class LibraryItem {
   /**
    * equals and hashCode dereference itemId, kind, title, sortableTitle and externalIds directly,
    * so these must never be null; all other reference fields may be null.
    */
   public final String itemId;
   public final MediaType kind;
   public final String title;
   public final String sortableTitle;
   public final Long dateSeconds;
   public final boolean onHold;
   public final String parentId;
   public final String showId;
   public final String showTitle;
   public final Long seasonNumber;
   public final Long episodeNumber;
   public final ItemIds externalIds;
   public final Long durationSeconds;
   public final MediaDetails details;
   public final ItemNote note;

    public LibraryItem(
       String itemId,
       MediaType kind,
       String title,
       String sortableTitle,
       Long dateSeconds,
       boolean onHold,
       String parentId,
       String showId,
       String showTitle,
       Long seasonNumber,
       Long episodeNumber,
       ItemIds externalIds,
       Long durationSeconds,
       MediaDetails details,
       ItemNote note
   ) {
      this.itemId = itemId;
      this.kind = kind;
      this.title = title;
      this.sortableTitle = sortableTitle;
      this.dateSeconds = dateSeconds;
      this.onHold = onHold;
      this.parentId = parentId;
      this.showId = showId;
      this.showTitle = showTitle;
      this.seasonNumber = seasonNumber;
      this.episodeNumber = episodeNumber;
      this.externalIds = externalIds;
      this.durationSeconds = durationSeconds;
      this.details = details;
      this.note = note;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LibraryItem)) {
         return false;
      } else {
          LibraryItem item = (LibraryItem)other;
          // kind is compared by identity, which fits a MediaType whose values are single
          // instances; the nullable fields go through ObjectUtils.equal.
          return this.itemId.equals(item.itemId) && this.kind == item.kind && this.title.equals(item.title) && this.sortableTitle.equals(item.sortableTitle) && ObjectUtils.equal(this.dateSeconds, item.dateSeconds) && this.onHold == item.onHold && ObjectUtils.equal(this.parentId, item.parentId) && ObjectUtils.equal(this.showId, item.showId) && ObjectUtils.equal(this.showTitle, item.showTitle) && ObjectUtils.equal(this.seasonNumber, item.seasonNumber) && ObjectUtils.equal(this.episodeNumber, item.episodeNumber) && this.externalIds.equals(item.externalIds) && ObjectUtils.equal(this.durationSeconds, item.durationSeconds) && ObjectUtils.equal(this.details, item.details) && ObjectUtils.equal(this.note, item.note);
      }
   }

   public int hashCode() {
      // Uses the usual multiply-by-31 chain: each field's hash is added and the total is
      // multiplied by 31 before the next field, with a null field adding 0.
      int result = this.itemId.hashCode() * 31;
      // combineString folds title, and then sortableTitle, into the running total in the same way
      // as the other fields.
      result = StringFormatter.combineString(StringFormatter.combineString((this.kind.hashCode() + result) * 31, 31, this.title), 31, this.sortableTitle);
      Long dateSeconds = this.dateSeconds;
      // onHold is folded in through HashUtils.combine, which takes the boolean itself rather than
      // a precomputed hash.
      result = HashUtils.combine((result + (dateSeconds == null ? 0 : dateSeconds.hashCode())) * 31, 31, this.onHold);
      String parentId = this.parentId;
      result = (result + (parentId == null ? 0 : parentId.hashCode())) * 31;
      String showId = this.showId;
      result = (result + (showId == null ? 0 : showId.hashCode())) * 31;
      String showTitle = this.showTitle;
      result = (result + (showTitle == null ? 0 : showTitle.hashCode())) * 31;
      Long seasonNumber = this.seasonNumber;
      result = (result + (seasonNumber == null ? 0 : seasonNumber.hashCode())) * 31;
      Long episodeNumber = this.episodeNumber;
      result = (result + (episodeNumber == null ? 0 : episodeNumber.hashCode())) * 31;
      result = (this.externalIds.hashCode() + result) * 31;
      Long durationSeconds = this.durationSeconds;
      result = (result + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
      MediaDetails details = this.details;
      result = (result + (details == null ? 0 : details.hashCode())) * 31;
      ItemNote note = this.note;
      return result + (note == null ? 0 : note.hashCode());
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("LibraryItem(id=");
      builder.append(this.itemId);
      builder.append(", kind=");
      builder.append(this.kind);
      builder.append(", title=");
      // appendPairs adds title, the next label, sortableTitle and the dateSeconds label in turn,
      // keeping the sequence of labels unbroken.
      StringFormatter.appendPairs(builder, this.title, ", sortableTitle=", this.sortableTitle, ", dateSeconds=");
      builder.append(this.dateSeconds);
      builder.append(", onHold=");
      builder.append(this.onHold);
      builder.append(", parentId=");
      StringFormatter.appendPairs(builder, this.parentId, ", showId=", this.showId, ", showTitle=");
      builder.append(this.showTitle);
      builder.append(", seasonNumber=");
      builder.append(this.seasonNumber);
      builder.append(", episodeNumber=");
      builder.append(this.episodeNumber);
      builder.append(", externalIds=");
      builder.append(this.externalIds);
      builder.append(", durationSeconds=");
      builder.append(this.durationSeconds);
      builder.append(", details=");
      builder.append(this.details);
      builder.append(", note=");
      builder.append(this.note);
      builder.append(')');
      return builder.toString();
   }

   /**
    * For each optional field, a set flag bit keeps the old value and a clear bit takes the
    * argument: 0x20 for onHold, 0x2000 for details, 0x4000 for note. Example: flags 0x6000 with
    * onHold true keeps it's details and note but sets onHold to true.
    */
   public static LibraryItem copy(LibraryItem it, boolean onHold, MediaDetails details, ItemNote note, int flags) {
      return new LibraryItem(
            it.itemId,
            it.kind,
            it.title,
            it.sortableTitle,
            it.dateSeconds,
            (flags & 0x20) != 0 ? it.onHold : onHold,
            it.parentId,
            it.showId,
            it.showTitle,
            it.seasonNumber,
            it.episodeNumber,
            it.externalIds,
            it.durationSeconds,
            (flags & 0x2000) != 0 ? it.details : details,
            (flags & 0x4000) != 0 ? it.note : note);
   }
}
