package unnamed;

public interface CoroutineJob extends nt0 {
}
