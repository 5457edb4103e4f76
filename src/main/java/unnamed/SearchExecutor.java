package unnamed;

public final class SearchExecutor {
    private SearchExecutor() {
    }

    /** The composable SearchRequestRunner restarts. Screen composable: not written yet, no job shows it. */
    public static void execute(String query, Handler2 context, long minTime, long maxTime, ShowSortOrder sort, long offset, RangeFilter filter, long limit, int mode, boolean enabled, int page, int reverse, PipelineSpec config, Composer composer, int changed, int changed1, int changed2) {
        throw new UnsupportedOperationException("screen composable not written yet");
    }
}
