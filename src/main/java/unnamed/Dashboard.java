/*
 * Immutable holder for aggregated viewing statistics: category counts, totals of watch events,
 * unique movies and unique episodes, an optional last-watched value, and four lists for activity
 * and recent items. Its equals, hashCode and toString all cover the same nine fields in the same
 * order, so two dashboards built from equal data compare and hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class Dashboard {
    public final LinkedHashMap counts;
    public final long watchEvents;
    public final long uniqueMovies;
    public final long uniqueEpisodes;
    /**
     * The only nullable field; equals and hashCode both treat null explicitly.
     */
    public final Long lastWatched;
    public final ArrayList activity;
    public final ArrayList recentMovies;
    public final ArrayList recentShows;
    public final ArrayList recentHistory;

    public Dashboard(LinkedHashMap counts, long watchEvents, long uniqueMovies, long uniqueEpisodes, Long lastWatched, ArrayList activity, ArrayList recentMovies, ArrayList recentShows, ArrayList recentHistory) {
        this.counts = counts;
        this.watchEvents = watchEvents;
        this.uniqueMovies = uniqueMovies;
        this.uniqueEpisodes = uniqueEpisodes;
        this.lastWatched = lastWatched;
        this.activity = activity;
        this.recentMovies = recentMovies;
        this.recentShows = recentShows;
        this.recentHistory = recentHistory;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Dashboard)) {
            return false;
        }
        Dashboard other = (Dashboard) object;
        // Every field must match; the long counters compare by value and lastWatched through
        // areEqual, so two nulls count as equal.
        if (this.counts.equals(other.counts) && this.watchEvents == other.watchEvents && this.uniqueMovies == other.uniqueMovies && this.uniqueEpisodes == other.uniqueEpisodes && CommonUtils.areEqual(this.lastWatched, other.lastWatched) && this.activity.equals(other.activity) && this.recentMovies.equals(other.recentMovies) && this.recentShows.equals(other.recentShows) && this.recentHistory.equals(other.recentHistory)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash runs through the fields in declaration order: start with counts' hash times 31,
        // fold each long counter in with mixHash, then for every later field add its hash and
        // multiply by 31, except the last, which is only added.
        int i = this.counts.hashCode() * 31;
        int hash1 = ComposeUtils.mixHash(this.watchEvents, i, 31);
        int hash2 = ComposeUtils.mixHash(this.uniqueMovies, hash1, 31);
        int hash3 = ComposeUtils.mixHash(this.uniqueEpisodes, hash2, 31);
        Long last = this.lastWatched;
        // A null lastWatched contributes 0 before the multiply.
        int hash4 = (hash3 + (last == null ? 0 : last.hashCode())) * 31;
        int hash5 = (this.activity.hashCode() + hash4) * 31;
        int hash6 = (this.recentMovies.hashCode() + hash5) * 31;
        int hash7 = (this.recentShows.hashCode() + hash6) * 31;
        return this.recentHistory.hashCode() + hash7;
    }

    @Override
    public final String toString() {
        return "Dashboard(counts=" + this.counts + ", watchEvents=" + this.watchEvents + ", uniqueMovies=" + this.uniqueMovies + ", uniqueEpisodes=" + this.uniqueEpisodes + ", lastWatched=" + this.lastWatched + ", activity=" + this.activity + ", recentMovies=" + this.recentMovies + ", recentShows=" + this.recentShows + ", recentHistory=" + this.recentHistory + ")";
    }
}
