/*
 * A Map.Entry whose key and value are fixed, with next and previous links that other code sets to
 * chain entries into a doubly linked list; setValue always throws.
 */
package unnamed;

import java.util.Map;

public final class CacheEntry implements Map.Entry {
    public final Object key;
    public final CacheValue value;
    /**
     * The links play no part in equals or hashCode.
     */
    public CacheEntry next;
    public CacheEntry previous;

    public CacheEntry(Object key, CacheValue value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CacheEntry) {
            CacheEntry cacheEntry = (CacheEntry) obj;
            if (this.key.equals(cacheEntry.key)) {
                // Keys compare with equals but values by identity, so two entries holding equal
                // but distinct values are unequal.
                return this.value == cacheEntry.value;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // Key and value must be non-null, or this throws NullPointerException.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
