// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public final class ResponseHandler {
    private ResponseHandler() {
    }

    public static void handle(ApiResponse response) {
        throw new UnsupportedOperationException();
    }

    /** Sets the text semantics property of a semantics block. */
    public static void respond(ApiResponse response, MessageBody body) {
        response.put("Text", body.text);
    }
}
