/*
 * A growable array of slots with atomic element access. Reads past the end return null, and writes
 * past the end replace the backing array with a larger copy.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SlotArray {
    private volatile AtomicReferenceArray<Object> array;

    public SlotArray(int i) {
        array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int i) {
        AtomicReferenceArray<Object> current = array;
        if (i < current.length()) {
            return current.get(i);
        }
        return null;
    }

    public final void set(int i, PushDownloadSlot pushDownloadSlot) {
        AtomicReferenceArray<Object> current = array;
        int length = current.length();
        if (i < length) {
            current.set(i, pushDownloadSlot);
            return;
        }
        // Grow to at least twice the current length
        int i2 = i + 1;
        // With length 4, set(5) grows the array to 8 and set(10) grows it to 11. The new array is
        // published through the volatile field only after the copy and the new slot are written.
        if (i2 < length * 2) {
            i2 = length * 2;
        }
        AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(i2);
        for (int i3 = 0; i3 < length; i3++) {
            grown.set(i3, current.get(i3));
        }
        grown.set(i, pushDownloadSlot);
        array = grown;
    }
}
