// Merged static holder (compose's UI statics join it); the members here are the app's I/O and date helpers.
package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;

public interface CloseHelper {
    /** The dashboard's retry action. */
    Callback closeIcon = HistoryComposables.label(-1950571184, app.norbevik.R.string.browse_retry);
    /** Modifier.toggleable(value, enabled, role, onValueChange): a tap passes the new value. */
    @SuppressWarnings("unchecked")
    static <T> T clickable(Object modifier, boolean value, boolean enabled, Object role, Object onValueChange, int mask) {
        return (T) ModifierElements.on(modifier, new ModifierElements.Clickable(enabled, onValueChange, value, null));
    }

    /** Closes after a failure: a failure to close is added to cause (Kotlin's closeFinally). */
    static void closeWithCause(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    static void closeSafely(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** A "YYYY-MM-DD" date (a longer text is cut to its date part) as epoch seconds at UTC midnight, else null. */
    static Long parseDate(String text) {
        if (text == null || text.length() < 10) return null;
        try {
            return LocalDate.parse(text.substring(0, 10)).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A catalog entry's release date, else the first day of its year, else null. */
    static Long releaseDateOf(MediaEntry entry) {
        Long date = parseDate(entry.releaseDate);
        if (date != null || entry.year == null) return date;
        return LocalDate.of(entry.year.intValue(), 1, 1).atStartOfDay(ZoneOffset.UTC).toEpochSecond();
    }

    /** Arrays.binarySearch over the first size keys. */
    static int binarySearch(long[] keys, int size, long key) {
        return java.util.Arrays.binarySearch(keys, 0, size, key);
    }
}
