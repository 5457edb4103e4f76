package unnamed;

/** Reads the wire strings of MediaType and ErrorCode. */
public class MediaKindResolver {

    /**
     * A kind this app does not know comes from a newer library, so it is reported like an unknown
     * event type: UPGRADE_REQUIRED.
     */
    public static MediaType parse(String value) throws LibraryException {
        for (MediaType type : MediaType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        throw new LibraryException(ErrorCode.UPGRADE_REQUIRED);
    }

    public static ErrorCode resolve(String code) {
        return ErrorCode.fromCode(code);
    }
}
