package unnamed;

/** A sort option as a choice row shows it (ObjectUtils.sortRow). */
public interface SortChoice {
}
