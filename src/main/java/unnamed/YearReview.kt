package unnamed

/** The watch statistics of one year (readYearReview); monthlyCounts has the 12 months in order. */
data class YearReview(
    @JvmField val year: Int,
    @JvmField val watchedSeconds: Long,
    @JvmField val unknownDurations: Long,
    @JvmField val episodes: Long,
    @JvmField val movies: Long,
    @JvmField val showsFinished: Long,
    @JvmField val rewatchesFinished: Long,
    @JvmField val activeDays: Long,
    @JvmField val longestStreak: Long,
    @JvmField val monthlyCounts: ArrayList<Long>,
    @JvmField val genres: ArrayList<GenreCount>,
)

data class GenreCount(@JvmField val genre: String, @JvmField val count: Long)
