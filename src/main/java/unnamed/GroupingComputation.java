/*
 * Produces one of three results by kind: kind 0 builds DefaultColors from the holder's two values
 * resolved at curve position 0, kind 1 groups an item list into a SlotMap wrapped in a
 * BucketHelper, and other kinds allocate an ItemArray array as long as the given DataRecord array,
 * every element starting null.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupingComputation implements Computable {
   public final byte kind;
   public final Object source;

   public GroupingComputation(Object source, byte kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object compute() {
      byte kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0: {
            ValuePair values = ((OffsetHolder)source).values;
            return new DefaultColors(
               Geometry.resolve(values.first, values.second, ValueCurve.DEFAULT.of(0.0F))
            );
         }
         case 1: {
            // Groups the entries by key; a key with several entries maps to an EntryList.
            ArrayList items = ((ItemList)source).items;
            int size = items.size();
            SlotMap map = new SlotMap(size);
            size = items.size();

            for (int i = 0; i < size; i++) {
               IndexedEntry entry = (IndexedEntry)items.get(i);
               Object value = entry;
               Object key;
               if (entry.key != null) {
                  // Entries with a key are grouped under a KeyedPair of index and key, keyless
                  // entries under the boxed index.
                  key = new KeyedPair(entry.index, entry.key);
               } else {
                  key = entry.index;
               }

               int slot = map.indexOf(key);
               Object existing;
               // A negative slot means the key is absent and its bitwise complement is the free
               // slot, e.g. -3 gives slot 2.
               if (slot < 0) {
                  existing = null;
               } else {
                  existing = map.values[slot];
               }

               if (existing != null) {
                  if (existing instanceof EntryList) {
                     EntryList list = (EntryList)existing;
                     list.add(entry);
                     value = list;
                  } else {
                     Object[] empty = EmptyObjects.EMPTY;
                     // The second entry for a key turns the stored single entry into a two-element
                     // EntryList with the earlier entry first; later entries append to that list.
                     EntryList list = new EntryList(2);
                     list.add(existing);
                     list.add(entry);
                     value = list;
                  }
               }

               if (slot < 0) {
                  map.keys[~slot] = key;
                  map.values[~slot] = value;
               } else {
                  map.values[slot] = value;
               }
            }

            return new BucketHelper(map);
         }
         default:
            return new ItemArray[((DataRecord[])source).length];
      }
   }
}
