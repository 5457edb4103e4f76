package unnamed

/**
 * The repository over a LibraryBridge that MediaItemViewModel reads an item's parts through:
 * ValueHolder's kind 28 (loadChildren, loadProgress, loadProviders).
 */
typealias ItemRepository = ValueHolder
