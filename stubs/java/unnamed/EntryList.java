// Stand-in for androidx.collection's MutableObjectList: the entries grouped under one key.
package unnamed;

public class EntryList extends java.util.ArrayList<Object> {
    public EntryList(int capacity) {
        super(capacity);
    }
}
