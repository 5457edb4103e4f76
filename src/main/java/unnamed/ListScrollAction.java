/*
 * Implements two list operations on a ListOwner, both reading the current ItemProvider at call
 * time. Kind 0 turns a key into an item index by scanning linearly. Every other kind checks that
 * an index is in range and launches a coroutine to scroll to it.
 */
package unnamed;

public final class ListScrollAction implements Action2 {
    public final byte kind;
    public final ListOwner owner;

    public ListScrollAction(ListOwner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ListOwner owner = this.owner;
        switch (kind) {
            case 0: {
                // index of the item whose key matches, or -1
                ItemProvider provider = (ItemProvider) owner.itemProvider.invoke();
                int count = provider.itemCount();
                int i = 0;
                while (i < count) {
                    // Each key must be non-null. With duplicate keys the lowest matching index
                    // wins.
                    if (provider.key(i).equals(obj)) {
                        return i;
                    }
                    i++;
                }
                return -1;
            }
            default: {
                int index = (Integer) obj;
                ItemProvider provider = (ItemProvider) owner.itemProvider.invoke();
                // In-range means 0 up to count minus one; for example, index 5 with 5 items is
                // reported as out of bounds.
                if (index < 0 || index >= provider.itemCount()) {
                    Checks.illegalArgument("Can't scroll to index " + index + ", it is out of bounds [0, " + provider.itemCount() + ")");
                }
                CoroutineLauncher.launch(owner.coroutineScope(), null, null, new ScrollBlock(owner, index, null, (byte) 1), 3);
                // TRUE is returned once the scroll has been launched, not after it finishes.
                return Boolean.TRUE;
            }
        }
    }
}
