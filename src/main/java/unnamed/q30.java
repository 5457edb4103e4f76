package unnamed;

public final class q30 {
    public static final DelegatingDispatcher a = new DelegatingDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
    public static final IoDispatcher io = IoDispatcher.instance;

    private q30() {
    }
}
