/*
 * Immutable pairing of a calendar date with the list of items on it, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class UpcomingDay {
    
    public final LocalDate date;
    public final List items;

    public UpcomingDay(LocalDate date, List items) {
        super();
        this.date = date;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            // date.equals is called directly, so date must be non-null. items is compared
            // null-aware, but hashCode calls items.hashCode, so items must be non-null too.
            return other instanceof UpcomingDay && this.date.equals(((UpcomingDay) other).date) && ObjectUtils.areEqual(this.items, ((UpcomingDay) other).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The date's hash times 31 plus the items' hash, consistent with equals.
        return this.items.hashCode() + this.date.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "UpcomingDay(date=" + this.date + ", items=" + this.items + ")";
    }
}
