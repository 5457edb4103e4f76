/*
 * Maps each ErrorCode to the Android string resource shown for it.
 */
package unnamed;

import app.norbevik.R;

/** The string shown for an ErrorCode. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static int messageRes(ErrorCode code) {
        switch (code) {
            case NOT_NORBEVIK:
                return R.string.library_not_norbevik;
            case UPGRADE_REQUIRED:
                return R.string.library_incompatible;
            case REBASE_REQUIRED:
                return R.string.sync_conflict_rebase;
            case BATCH_TOO_LARGE:
                return R.string.structure_limit;
            case ALREADY_EXISTS:
                return R.string.catalog_already_exists;
            // NOT_FOUND, NO_LIBRARY and READ_FAILED share the generic read-failure text.
            // READ_FAILED is also what ErrorCode.fromCode and ErrorMapper.map fall back to.
            case NOT_FOUND:
            case NO_LIBRARY:
            case READ_FAILED:
                return R.string.browse_read_failed;
            // INVALID_REQUEST and CONFLICT have no case above, so they land here. A null code
            // throws NullPointerException from the switch, so callers check for null first.
            default:
                return R.string.library_action_failed;
        }
    }
}
