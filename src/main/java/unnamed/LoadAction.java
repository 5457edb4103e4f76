/*
 * A no-argument callback that runs the scanner's sync and returns Unit.
 */
package unnamed;

/** Reads the home screen's dashboard again (kind 5). */
public final class LoadAction implements Computable {
    public final LibraryScanner scanner;
    public final byte kind;

    public LoadAction(LibraryScanner scanner, byte kind) {
        this.scanner = scanner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Anything sync throws propagates to the caller uncaught.
        scanner.sync();
        return Unit.INSTANCE;
    }
}
