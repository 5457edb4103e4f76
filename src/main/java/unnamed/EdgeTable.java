/*
 * At class load, builds a map of transitions between the two vertices from Vertices. Each key
 * packs a source id and a target id into one int.
 */
package unnamed;

public abstract class EdgeTable {

    public static final IntKeyedMap transitions;

    // Keys hold the source id in the low six bits and the target id above them.
    static {
        Vertex first = Vertices.first;
        int firstId = first.id;
        DirectTransition identity = new DirectTransition(first, first, 1);
        int sourceId = first.id;
        Vertex second = Vertices.second;
        int toSecondKey = second.id << 6 | sourceId;
        CrossTransition toSecond = new CrossTransition(first, second, 0);
        int toFirstKey = sourceId << 6 | second.id;
        CrossTransition toFirst = new CrossTransition(second, first, 0);
        IntKeyedMap empty = IntKeyedMaps.empty;
        IntKeyedMap map = new IntKeyedMap();
        // For example, a source id of 1 and a target id of 2 give the key 2 << 6 | 1 = 129. The
        // first vertex's transition to itself uses its own id in both fields.
        map.set(firstId | firstId << 6, identity);
        map.set(toSecondKey, toSecond);
        map.set(toFirstKey, toFirst);
        transitions = map;
    }

}
