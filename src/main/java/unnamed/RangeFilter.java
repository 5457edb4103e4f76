package unnamed;

/** A search's range filter (SearchRequestRunner; passed through only). */
public interface RangeFilter {
}
