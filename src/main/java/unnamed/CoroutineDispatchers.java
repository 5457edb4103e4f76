package unnamed;

public final class CoroutineDispatchers {
    public static final z00 defaultDispatcher = new z00(kotlinx.coroutines.Dispatchers.getDefault());
    public static final IoDispatcher io = IoDispatcher.instance;

    private CoroutineDispatchers() {
    }
}
