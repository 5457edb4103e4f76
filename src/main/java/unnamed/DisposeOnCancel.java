package unnamed;

/** Disposes a handle when the continuation it belongs to completes. */
public final class DisposeOnCancel extends ErrorSink {
    public final DisposableHandle handle;
    public final byte kind;

    public DisposeOnCancel(DisposableHandle handle, byte kind) {
        this.handle = handle;
        this.kind = kind;
    }

    @Override
    public void handle(Throwable cause) {
        handle.dispose();
    }
}
