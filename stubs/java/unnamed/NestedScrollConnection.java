// Stand-in for a Compose foundation lambda: a clickable's press detector (clicks go through Views here).
package unnamed;

public class NestedScrollConnection implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public NestedScrollConnection(Object scope, Object pressState, Object interactionSource, Object latestSource) {}
}
