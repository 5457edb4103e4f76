package unnamed;

/** Kotlin's Result.Failure under the name the runCatching callers of the edit forms test for. */
public final class JsonParseError extends ResultFailure {
    public JsonParseError(Throwable exception) {
        super(exception);
    }
}
