package unnamed;

/** A library file operation (create, open, import, export) failed for the reason in kind. */
public final class LibraryImportException extends Exception {
    public final ImportError kind;

    public LibraryImportException(ImportError kind) {
        this(kind, null);
    }

    public LibraryImportException(ImportError kind, Throwable cause) {
        super(kind.name(), cause);
        this.kind = kind;
    }
}
