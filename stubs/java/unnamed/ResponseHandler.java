// Stand-in for the Compose UI: SemanticsPropertyReceiver.heading() under this name (the detail page's titles).
package unnamed;

public final class ResponseHandler {
    private ResponseHandler() {
    }

    public static void handle(ApiResponse response) {
        response.put(SemanticsReceiver.HEADING, kotlin.Unit.INSTANCE);
    }

    /** Sets the text semantics property of a semantics block. */
    public static void respond(ApiResponse response, MessageBody body) {
        response.put("Text", body.text);
    }
}
