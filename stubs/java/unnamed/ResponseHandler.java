// Stand-in for the Compose UI: SemanticsPropertyReceiver.heading() under this name (the detail page's titles).
package unnamed;

public final class ResponseHandler {
    private ResponseHandler() {
    }

    public static void handle(ApiResponse response) {
        response.put(SemanticsReceiver.HEADING, kotlin.Unit.INSTANCE);
    }
}
