/*
 * Set base whose size() returns computeSize(); subclasses supply the count and the iterator, and
 * the int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class AbstractCountedSet extends AbstractSet implements Set, MutableSetMarker {
    public AbstractCountedSet() {
    }

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public AbstractCountedSet(int i) {
    }
}
