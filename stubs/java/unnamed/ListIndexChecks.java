// Stand-in for androidx.collection's index checks on list views.
package unnamed;

import java.util.List;

public final class ListIndexChecks {
    private ListIndexChecks() {
    }

    public static void checkIndex(int index, List list) {
        if (index < 0 || index >= list.size()) throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + list.size() + " elements.");
    }

    public static void checkRange(List list, int from, int to) {
        if (from < 0 || to > list.size() || from > to) throw new IndexOutOfBoundsException("Range " + from + ".." + to + " is out of bounds for " + list.size() + " elements.");
    }
}
