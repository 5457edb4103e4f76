package unnamed;

public final class q30 {
    public static final z00 a = new z00(kotlinx.coroutines.Dispatchers.getDefault());
    public static final IoDispatcher io = IoDispatcher.instance;

    private q30() {
    }
}
