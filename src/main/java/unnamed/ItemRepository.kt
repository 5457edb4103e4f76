package unnamed

/** The repository over a LibraryBridge (MediaItemViewModel): ValueHolder kind 28. */
typealias ItemRepository = ValueHolder
