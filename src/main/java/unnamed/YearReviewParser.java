package unnamed;

/**
 * The YearReview decoder object: LibraryBridge.readYearReview2 binds it, and NativeLibraryInvoker
 * kind 26 holds its decode.
 */
public class YearReviewParser {
}
