/*
 * Walks a persistent vector whose first elements live in a trie and whose last partial block lives
 * in a tail array. A TrieIterator covers the trie part, and indexes past it are read from the
 * tail.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseIterator {
   public final Object[] tail;
   public final TrieIterator trieIterator;

   public PersistentVectorIterator(Object[] root, Object[] tail, int index, int size, int height) {
      super(index, size);
      this.tail = tail;
      // Index of the first element held in the tail
      int rootSize = size - 1 & -32;
      // The trie iterator's start is clamped to the trie end, so starting inside the tail leaves
      // the trie iterator exhausted; size 70 gives 69 & -32 = 64, which puts elements 64 to 69 in
      // the tail.
      if(index > rootSize) {
         index = rootSize;
      }

      this.trieIterator = new TrieIterator(root, index, rootSize, height);
   }

   @Override
   public final Object next() {
      if(this.hasNext()) {
         TrieIterator trie = this.trieIterator;
         if(trie.hasNext()) {
            ++this.index;
            return trie.next();
         } else {
            int current = this.index++;
            return this.tail[current - trie.size];
         }
      } else {
         CoroutineGuard.fail();
         return null;
      }
   }

   @Override
   public final Object previous() {
      if(this.hasPrevious()) {
         int current = this.index;
         TrieIterator trie = this.trieIterator;
         int trieSize = trie.size;
         if(current > trieSize) {
            current = --this.index;
            return this.tail[current - trieSize];
         } else {
            this.index = current - 1;
            return trie.previous();
         }
      } else {
         CoroutineGuard.fail();
         return null;
      }
   }
}
