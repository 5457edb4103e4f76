package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceUtils {
    public static final SpacingToken defaultValue = EmptySlotMarker.i;

    /**
     * Pointers whose type is 2 are skipped. An empty list, or one holding only such pointers, yields
     * true.
     */
    public static final boolean isMouseOrStylusOnly(InputPointerEvent pointerEvent) {
        List list = pointerEvent.changes;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            InputPointer pointer = (InputPointer) list.get(i);
            if (pointer.type == 2) {
                continue;
            }
            // The first pointer of another type decides by the event's source
            InputEvent inputEvent = pointerEvent.inputEvent();
            // If either source flag matches, the loop ends and the method returns true. If neither
            // matches, it returns false.
            if (inputEvent != null && inputEvent.isFromSource(8194)) {
                break;
            }
            InputEvent nextInputEvent = pointerEvent.inputEvent();
            if (nextInputEvent != null && nextInputEvent.isFromSource(1048584)) {
                break;
            }
            return false;
        }
        return true;
    }
}
