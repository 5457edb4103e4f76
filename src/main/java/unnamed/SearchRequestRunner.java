/*
 * Captures the arguments of one SearchExecutor.execute call and replays them when invoked with a
 * Composer, returning Unit.
 */
package unnamed;

public final class SearchRequestRunner implements SuspendFunction2 {
    public final String query;
    public final Handler2 context;
    public final long minTime;
    public final long maxTime;
    public final ShowSortOrder sort;
    public final long offset;
    public final RangeFilter filter;
    public final long limit;
    public final byte mode;
    public final boolean enabled;
    public final int page;
    public final boolean reverse;
    public final PipelineSpec config;
    public final int timeout;
    public final short retries;
    public final int batchSize;

    public SearchRequestRunner(String query, Handler2 context, long minTime, long maxTime, ShowSortOrder sort, long offset, RangeFilter filter, long limit, int mode, boolean enabled, int page, int reverse, PipelineSpec config, int timeout, int retries, int batchSize) {
        this.query = query;
        this.context = context;
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.sort = sort;
        this.offset = offset;
        this.filter = filter;
        this.limit = limit;
        // mode and retries are narrowed, so values out of range wrap; for example, a mode of 300
        // is stored as 44.
        this.mode = (byte)mode;
        this.enabled = enabled;
        this.page = page;
        // reverse is kept as a boolean, with any nonzero value true, and turned back into 1 or 0
        // on invoke, so 2 comes back as 1.
        this.reverse = reverse != 0;
        this.config = config;
        this.timeout = timeout;
        this.retries = (short)retries;
        this.batchSize = batchSize;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The incoming changed value is ignored. timeout, with bit 0 set, and retries are passed
        // through updateChangedFlags as the two flag words, while batchSize goes in unchanged.
        SearchExecutor.execute(query, context, minTime, maxTime, sort, offset, filter, limit, mode, enabled, page, reverse ? 1 : 0, config, composer, BaseState.updateChangedFlags(timeout | 1), BaseState.updateChangedFlags(((int)retries)), batchSize);
        return Unit.INSTANCE;
    }
}
