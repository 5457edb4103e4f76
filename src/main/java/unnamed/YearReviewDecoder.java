/*
 * One shared YearReviewParser, reached through INSTANCE, adding no behaviour.
 */
package unnamed;

public final class YearReviewDecoder extends YearReviewParser {
    public static final YearReviewDecoder INSTANCE = new YearReviewDecoder();
}
