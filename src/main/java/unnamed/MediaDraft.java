/*
 * Holds the editable text of a movie, show, season or episode as an immutable value, with every
 * user-entered field kept as raw strings. isValid checks those strings against length, number,
 * duration and date rules, and uses durationSeconds to turn the minutes and seconds fields into
 * one total. copy builds an updated draft while carrying over kind, id and parentId; equals,
 * hashCode and toString cover all nine fields.
 */
package unnamed;

import java.time.LocalDate;

public final class MediaDraft {
    public final MediaType kind;
    public final String id;
    public final String parentId;
    public final String title;
    public final String sortableTitle;
    public final String number;
    public final String date;
    public final String durationMinutes;
    public final String durationSecondsPart;

    public MediaDraft(MediaType kind, String id, String parentId, String title, String sortableTitle, String number, String date, String durationMinutes, String durationSecondsPart) {
        this.kind = kind;
        this.id = id;
        this.parentId = parentId;
        this.title = title;
        this.sortableTitle = sortableTitle;
        this.number = number;
        this.date = date;
        this.durationMinutes = durationMinutes;
        this.durationSecondsPart = durationSecondsPart;
    }

    /**
     * Bit 4 of i drops parentId and bit 8 replaces title with ""; for example, i = 12 does both.
     * id is always null, and the other text fields start empty.
     */
    public MediaDraft(MediaType mediaType, String parentId, String title, int i) {
        this(mediaType, null, (i & 4) != 0 ? null : parentId, (i & 8) != 0 ? "" : title, "", "", "", "", "");
    }

    /**
     * Returns null when both fields are blank, when a non-blank field is not a whole number, or
     * when a value is out of range; blank minutes count as 0. Example: "2" and "30" give 150; "0"
     * with blank seconds gives a total of 0, which is rejected.
     */
    public final Long durationSeconds() {
        if (kotlin.text.StringsKt.isBlank(this.durationMinutes) && kotlin.text.StringsKt.isBlank(this.durationSecondsPart)) {
            return null;
        }
        long seconds = 0;
        Long minutes = kotlin.text.StringsKt.isBlank(this.durationMinutes) ? Long.valueOf(0L) : kotlin.text.StringsKt.toLongOrNull(this.durationMinutes);
        if (minutes == null) {
            return null;
        }
        if (!kotlin.text.StringsKt.isBlank(this.durationSecondsPart)) {
            Long parsedSeconds = kotlin.text.StringsKt.toLongOrNull(this.durationSecondsPart);
            if (parsedSeconds == null) {
                return null;
            }
            seconds = parsedSeconds;
        }
        // Seconds must be 0 to 59. With 35791394 minutes and 7 seconds the total is 2147483647 and
        // is kept; with 8 seconds it is 2147483648 and the check below rejects it.
        if (!(0 <= minutes && minutes < 35791395) || !(0 <= seconds && seconds < 60)) {
            return null;
        }
        long total = (60 * minutes) + seconds;
        if (1 <= total && total < 2147483648L) {
            return Long.valueOf(total);
        }
        return null;
    }

    /**
     * Movies, shows and episodes count; seasons do not, so a season's date is never checked.
     */
    public final boolean isMediaKind() {
        return kotlin.collections.ArraysKt.asList(new MediaType[]{MediaType.MOVIE, MediaType.SHOW, MediaType.EPISODE}).contains(this.kind);
    }

    public final boolean isSeasonOrEpisode() {
        return this.kind == MediaType.SEASON || this.kind == MediaType.EPISODE;
    }

    /**
     * Returns false if the trimmed title or sortable title exceeds 512 characters. It also returns
     * false if a movie or show has a blank title, if a season or episode number is bad, if a movie
     * or episode duration is bad, or if a date does not parse.
     */
    public final boolean isValid() {
        if (kotlin.text.StringsKt.trim(this.title).toString().length() > 512 || ((!isSeasonOrEpisode() && kotlin.text.StringsKt.isBlank(this.title)) || kotlin.text.StringsKt.trim(this.sortableTitle).toString().length() > 512)) {
            return false;
        }
        if (isSeasonOrEpisode()) {
            Long parsedNumber = kotlin.text.StringsKt.toLongOrNull(this.number);
            // The number must parse and lie in 0 to 100000; the empty number from the short
            // constructor fails, so a season or episode needs one entered.
            if (parsedNumber == null || parsedNumber < 0 || parsedNumber >= 100001) {
                return false;
            }
        }
        // Duration is checked only for movies and episodes, and only when either part is
        // non-blank.
        if ((this.kind == MediaType.MOVIE || this.kind == MediaType.EPISODE) && (!kotlin.text.StringsKt.isBlank(this.durationMinutes) || !kotlin.text.StringsKt.isBlank(this.durationSecondsPart))) {
            if (durationSeconds() == null) {
                return false;
            }
        }
        if (isMediaKind() && !kotlin.text.StringsKt.isBlank(this.date)) {
            try {
                // LocalDate.parse expects the ISO form such as 2020-01-31; any exception makes the
                // draft invalid.
                LocalDate.parse(this.date);
            } catch (Throwable e) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each of bits 8 through 256 in i keeps the draft's own field instead of the argument; for
     * example, i = 8 keeps the old title and takes the other five fields from the arguments.
     */
    public static MediaDraft copy(MediaDraft draft, String title, String sortableTitle, String number, String date, String durationMinutes, String durationSecondsPart, int i) {
        if ((i & 8) != 0) {
            title = draft.title;
        }
        if ((i & 16) != 0) {
            sortableTitle = draft.sortableTitle;
        }
        if ((i & 32) != 0) {
            number = draft.number;
        }
        if ((i & 64) != 0) {
            date = draft.date;
        }
        if ((i & 128) != 0) {
            durationMinutes = draft.durationMinutes;
        }
        if ((i & 256) != 0) {
            durationSecondsPart = draft.durationSecondsPart;
        }
        return new MediaDraft(draft.kind, draft.id, draft.parentId, title, sortableTitle, number, date, durationMinutes, durationSecondsPart);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaDraft)) {
            return false;
        }
        MediaDraft mediaDraft = (MediaDraft) obj;
        if (this.kind != mediaDraft.kind || !ValueEquality.areEqual(this.id, mediaDraft.id) || !ValueEquality.areEqual(this.parentId, mediaDraft.parentId) || !ValueEquality.areEqual(this.title, mediaDraft.title) || !ValueEquality.areEqual(this.sortableTitle, mediaDraft.sortableTitle) || !ValueEquality.areEqual(this.number, mediaDraft.number) || !ValueEquality.areEqual(this.date, mediaDraft.date) || !ValueEquality.areEqual(this.durationMinutes, mediaDraft.durationMinutes) || !ValueEquality.areEqual(this.durationSecondsPart, mediaDraft.durationSecondsPart)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the same nine fields as equals, in field order with multiplier 31, so equal drafts
     * hash equally.
     */
    public final int hashCode() {
        int kindHash = this.kind.hashCode() * 31;
        String id = this.id;
        int idHash = (kindHash + (id == null ? 0 : id.hashCode())) * 31;
        String parentId = this.parentId;
        return this.durationSecondsPart.hashCode() + StringFormatter.combineHash(StringFormatter.combineHash(StringFormatter.combineHash(StringFormatter.combineHash(StringFormatter.combineHash((idHash + (parentId != null ? parentId.hashCode() : 0)) * 31, 31, this.title), 31, this.sortableTitle), 31, this.number), 31, this.date), 31, this.durationMinutes);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaDraft(kind=");
        sb.append(this.kind);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", parentId=");
        sb.append(this.parentId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", sortableTitle=");
        sb.append(this.sortableTitle);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", durationMinutes=");
        sb.append(this.durationMinutes);
        sb.append(", durationSecondsPart=");
        return StringFormatter.appendAndBuild(sb, this.durationSecondsPart, ")");
    }
}
