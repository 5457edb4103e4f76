/*
 * Draws the label of a year-review navigation button from the composer's context strings.
 */
package unnamed;

import app.norbevik.R;

/** The year review's buttons: kind 1 the year before year, 2 the year after. */
public final class YearButtonContent implements Function2Ref {
    public final int year;
    public final byte kind;

    public YearButtonContent(int year, byte kind) {
        this.year = year;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // Kind 1 labels the previous year and any other kind the next one; with year 5, kind 1
        // formats 4 and kind 2 formats 6.
        String label = kind == 1 ? c.context().getString(R.string.review_year_previous, year - 1) : c.context().getString(R.string.review_year_next, year + 1);
        Material.text(c, label, null, Nodes.UNSPECIFIED_COLOR, null);
        return Unit.INSTANCE;
    }
}
