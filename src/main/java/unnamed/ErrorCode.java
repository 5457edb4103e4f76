package unnamed;

/**
 * Error of an enveloped native call. The order is the one LibraryException.messageFor reads;
 * code is the envelope's error code.
 */
public enum ErrorCode {
    INVALID_REQUEST("invalid_request"),
    NOT_FOUND("not_found"),
    NO_LIBRARY("no_library"),
    READ_FAILED("read_failed"),
    NOT_NORBEVIK("not_norbevik"),
    UPGRADE_REQUIRED("upgrade_required"),
    REBASE_REQUIRED("rebase_required"),
    BATCH_TOO_LARGE("batch_too_large"),
    ALREADY_EXISTS("already_exists"),
    CONFLICT("conflict");

    public final String code;

    ErrorCode(String code) {
        this.code = code;
    }

    /** An unknown code reads as the generic READ_FAILED. */
    public static ErrorCode fromCode(String code) {
        for (ErrorCode errorCode : values()) {
            if (errorCode.code.equals(code)) {
                return errorCode;
            }
        }
        return READ_FAILED;
    }
}
