package unnamed;

/** RangeIterator under its other name, whose field is called hasMore. */
public final class IndexIterator extends RangeIterator {
    public boolean hasMore;

    public IndexIterator(int first, int last) {
        super(first, last);
        hasMore = hasNext;
    }

    @Override
    public int nextInt() {
        int value = super.nextInt();
        hasMore = hasNext;
        return value;
    }
}
