package unnamed;

public interface jv<T> extends Continuation {
}
