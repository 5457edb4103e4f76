package unnamed;

/** The YearReview decoder object; LibraryBridge.readYearReview2 binds it, NativeLibraryInvoker kind 26 decodes. */
public class YearReviewParser {
}
