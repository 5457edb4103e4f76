/*
 * Holds two ints packed into one long, with high in the top 32 bits and low in the bottom 32.
 */
package unnamed;

public final class PackedIntPair {
   public final long packed;

   public PackedIntPair(long packed) {
      this.packed = packed;
   }

   public static long pack(int high, int low) {
      // Masking low stops a negative value from sign-extending over high; pack(1, 2) is
      // 4294967298, which toString prints as (1, 2).
      return (long)low & 4294967295L | (long)high << 32;
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof PackedIntPair) {
         long otherPacked = ((PackedIntPair)other).packed;
         if(this.packed == otherPacked) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packed);
   }

   @Override
   public final String toString() {
      long value = this.packed;
      return "(" + (int)(value >> 32) + ", " + (int)(value & 4294967295L) + ")";
   }
}
