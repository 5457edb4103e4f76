// Stand-in for AndroidX arch-core: the value type of the SafeIterableMap entries (CacheEntry).
package unnamed;

public interface CacheValue {
}
