/*
 * Immutable pairing of an index with a value, compared field by field and printed in a data-class
 * style.
 */
package unnamed;

public final class IndexedValue {
   public final int index;
   public final Object value;

   public IndexedValue(int index, Object value) {
      this.index = index;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof IndexedValue)) {
         return false;
      } else {
         IndexedValue that = (IndexedValue)other;
         if(this.index != that.index) {
            return false;
         } else if(!ObjectUtils.equal(this.value, that.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the index plus the value's hash, with a null value counting as 0; for
      // example, index 2 with a null value hashes to 62.
      int indexHash = Integer.hashCode(this.index) * 31;
      Object value = this.value;
      int valueHash = 0;
      if(value != null) {
         valueHash = value.hashCode();
      }

      return indexHash + valueHash;
   }

   @Override
   public final String toString() {
      return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
   }
}
