/*
 * Adapts a source object to an iterator according to the kind byte. 0 treats it as an Iterable, 1
 * as an Iterator, and any other value splits a CharSequence through LineSplitIterator.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements SequenceSource {
   public final byte kind;
   public final Object source;

   public IterableWrapper(Object object, byte kind) {
      this.kind = kind;
      this.source = object;
   }

   @Override
   public Iterator iterator() {
      byte kind = this.kind;
      Object source = this.source;
      switch (kind) {
         case 0:
            return ((Iterable) source).iterator();
         case 1:
            // The same iterator is handed out on every call, so kind 1 can be traversed only once.
            return (Iterator) source;
         default:
            return new LineSplitIterator((CharSequence) source);
      }
   }
}
