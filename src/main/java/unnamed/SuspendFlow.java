package unnamed;

/** Where a flow's values go (a send channel): emit suspends until the value is taken. */
public interface SuspendFlow {
    Object emit(Continuation continuation, Object value);
}
