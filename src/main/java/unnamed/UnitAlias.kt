package unnamed

// Keeps `Unit` in this package's Kotlin files the language's own Unit; Java sees the class Unit.
typealias Unit = kotlin.Unit
