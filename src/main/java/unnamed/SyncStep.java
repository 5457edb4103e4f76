package unnamed;

public interface SyncStep extends Action2 {
}
