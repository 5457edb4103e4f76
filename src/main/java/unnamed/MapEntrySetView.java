/*
 * A set view over a HashMapBuilder in which kind 0 presents the entries and any other kind
 * presents the keys. Both kinds report the map's count as their size, clear the map itself, reject
 * add, and route contains and remove to the builder, so changes made through the view write
 * straight into the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractCountedSet {
    public final byte kind;
    public final HashMapBuilder map;

    public MapEntrySetView(HashMapBuilder map, byte b) {
        super(0);
        this.kind = b;
        this.map = map;
    }

    @Override
    public final int computeSize() {
        switch (this.kind) {
            case 0:
                return this.map.count;
            default:
                return this.map.count;
        }
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry element = (Map.Entry) obj;
                // add throws for both kinds, so the view can shrink the map but never grow it.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Object key = entry.getKey();
                HashMapBuilder builder = this.map;
                Object value = builder.get(key);
                // A non-null stored value must equal the entry's value; a null lookup matches only
                // when the entry's value is null and the key is present, which tells a null-valued
                // key apart from a missing one.
                if (value != null) {
                    return value.equals(entry.getValue());
                }
                if (entry.getValue() == null && builder.containsKey(entry.getKey())) {
                    return true;
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new EntryIterator(this.map);
            default: {
                // Each key iteration builds a new array of eight KeyNodeCursor objects for the
                // KeyIterator.
                NodeCursor[] cursors = new NodeCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new KeyNodeCursor((byte) 1);
                }
                return new KeyIterator(this.map, cursors);
            }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // Entry removal passes both key and value, so a key whose stored value differs
                // stays in place.
                return this.map.remove(entry.getKey(), entry.getValue());
            default:
                HashMapBuilder builder = this.map;
                // Presence is checked first so the method can report whether anything was removed.
                if (builder.containsKey(obj)) {
                    builder.remove(obj);
                    return true;
                }
                return false;
        }
    }
}
