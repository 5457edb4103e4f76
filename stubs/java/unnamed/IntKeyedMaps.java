// Stand-in for androidx.collection's IntObjectMap factories: the shared empty map.
package unnamed;

public interface IntKeyedMaps {
    IntKeyedMap empty = new IntKeyedMap();
}
