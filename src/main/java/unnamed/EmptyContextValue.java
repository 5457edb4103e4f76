package unnamed;

public interface EmptyContextValue extends CoroutineContextRef {
    /** The one empty context (EmptyContext, which is also this type). */
    EmptyContextValue INSTANCE = EmptyContext.INSTANCE;
}
