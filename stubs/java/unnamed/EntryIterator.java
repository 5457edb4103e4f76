// Stand-in for the Compose runtime's persistent hash map builder: its entry iterator.
package unnamed;

public class EntryIterator implements java.util.Iterator<Object> {
    final HashMapBuilder map;
    final java.util.Iterator<java.util.Map.Entry<Object, Object>> delegate;

    public EntryIterator(HashMapBuilder map) {
        this.map = map;
        this.delegate = map.entries.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }

    @Override
    public void remove() {
        delegate.remove();
        map.count = map.entries.size();
    }
}
