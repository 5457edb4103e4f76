/*
 * Turns two optional ISO date strings into a start and end in epoch milliseconds in the system
 * time zone, where a blank string leaves that side null.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;

public final class DateRangeUtils {
    public static final DateTimeFormatter formatter;

    static {
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm").withResolverStyle(ResolverStyle.STRICT);
        formatter = dtf;
    }

    public static KeyValuePair parseDateRange(String lower, String upper) {
        ZoneId zone = ZoneId.systemDefault();
        Long startMs = null;
        if(kotlin.text.StringsKt.isBlank(lower)) {
            lower = null;
        }
        if(lower != null) {
            startMs = LocalDate.parse(lower).atStartOfDay(zone).toInstant().toEpochMilli();
        }
        if(kotlin.text.StringsKt.isBlank(upper)) {
            upper = null;
        }
        // The end is the midnight after the upper day, so it is exclusive: equal lower and upper
        // strings give a range of one whole day.
        Long endMs = upper == null ? null : LocalDate.parse(upper).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli();
        // A start at or after the end, such as a lower day later than the upper day, is rejected
        // through Errors.illegalArgument.
        if(startMs != null && endMs != null && startMs >= endMs) {
            Errors.illegalArgument("Failed requirement.");
            return null;
        }
        return new KeyValuePair(startMs, endMs);
    }
}
