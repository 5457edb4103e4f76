// Stand-in for androidx.collection's emptyObjectList().
package unnamed

object ItemLists {
    @JvmField
    val EMPTY = ItemList(0)
}
