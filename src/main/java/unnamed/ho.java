package unnamed;

public interface ho extends CoroutineScope {
}
