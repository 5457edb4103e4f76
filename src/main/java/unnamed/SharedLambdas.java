package unnamed;

/** A value told apart by its kind, and the index check failure of the Kotlin collections. */
public class SharedLambdas {
    public final byte kind;

    public SharedLambdas(byte kind) {
        this.kind = kind;
    }

    public static void indexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
