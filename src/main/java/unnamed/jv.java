package unnamed;

public interface jv extends Continuation {
}
