package unnamed;

/** The materialized modifier of a layout node (the edit form's duration row). */
public final class RequestWrapper {
    private RequestWrapper() {
    }

    public static Modifier rememberDensity(Object composer, Object modifier) {
        return JsonUtil.materialize(composer, modifier);
    }
}
