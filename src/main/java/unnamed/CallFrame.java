package unnamed;

/** A continuation frame that knows its caller (kotlinx's CoroutineStackFrame). */
public interface CallFrame {
    CallFrame callerFrame();
}
