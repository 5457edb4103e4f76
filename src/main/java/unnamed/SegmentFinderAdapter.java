/*
 * Gives Android text code a SegmentFinder backed by an nz1. Each of the four boundary queries
 * passes its offset unchanged to one method of boundaries and returns that method's int as it
 * stands.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final nz1 boundaries;

    public SegmentFinderAdapter(nz1 boundaries) {
        super();
        this.boundaries = boundaries;
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return this.boundaries.f(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return this.boundaries.l(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return this.boundaries.m(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return this.boundaries.b(offset);
    }
}
