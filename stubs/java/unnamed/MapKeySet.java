// Stand-in for androidx.collection's Set view of a MutableScatterSet (backingSet).
package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;

public class MapKeySet extends AbstractSet {
    public final ProbingSet backingSet;

    public MapKeySet(ProbingSet backingSet) {
        this.backingSet = backingSet;
    }

    @Override
    public Iterator iterator() {
        // Iterates a copy; androidx's view reads the backing set live.
        ArrayList all = new ArrayList();
        for (int i = 0; i < backingSet.capacity; i++) if (backingSet.control(i) < 0x80) all.add(backingSet.elements[i]);
        return all.iterator();
    }

    @Override
    public int size() {
        return backingSet.size;
    }
}
