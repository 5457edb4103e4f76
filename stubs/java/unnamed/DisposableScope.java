// Stand-in for the Compose runtime: the receiver of a disposable effect's body.
package unnamed;

public final class DisposableScope {
    public static final DisposableScope INSTANCE = new DisposableScope();

    private DisposableScope() {
    }
}
