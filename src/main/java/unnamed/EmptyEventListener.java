/*
 * Event sink that ignores every ApiResponse it is given.
 */
package unnamed;

public final class EmptyEventListener extends BaseEventListener implements EventSink {
    @Override
    public final void onEvent(ApiResponse apiResponse) {
    }
}
