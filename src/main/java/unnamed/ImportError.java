package unnamed;

/** Why a library file operation failed; codes 1 to 6 of NativeLibraryException in this order. */
public enum ImportError {
    NOT_NORBEVIK,
    INCOMPATIBLE,
    UNREADABLE,
    NO_SPACE,
    CREATE_FAILED,
    EXPORT_FAILED,
    UNKNOWN
}
