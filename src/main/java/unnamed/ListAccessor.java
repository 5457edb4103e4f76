package unnamed;

import java.util.List;

/** A lazy list's key or content type of the item at an index: selector applied to list's element. */
public final class ListAccessor implements Action2 {
    public final Action2 selector;
    public final List list;
    public final byte kind;

    public ListAccessor(Action2 selector, List list, byte kind) {
        this.selector = selector;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return this.selector.invoke(this.list.get(((Number) index).intValue()));
    }
}
