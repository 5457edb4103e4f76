package unnamed;

/** The owner of HostContinuation: its suspend function, continuation passed last. */
public interface HostSuspendFunction {
    Object invokeSuspend(Object argument, FrameContinuation continuation);
}
