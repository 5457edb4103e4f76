// The elements of a scatter set as a list (androidx.collection's asSet().toObjectList under CacheFlushLambda's name).
package unnamed

object KeySetSnapshots {
    @JvmStatic
    fun toItemList(set: ProbingSet): ItemList {
        val list = ItemList(set.size)
        for (element in MapKeySet(set)) list.add(element)
        return list
    }
}
