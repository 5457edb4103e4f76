package unnamed;

/** The slot a reusable cancellable continuation keeps its claim in; offset locates it for Unsafe. */
public final class ReusableDispatch {
    public static final long offset;

    static {
        try {
            offset = UnsafeHolder.unsafe.objectFieldOffset(ReusableDispatch.class.getDeclaredField("reusable"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile Object reusable;
}
