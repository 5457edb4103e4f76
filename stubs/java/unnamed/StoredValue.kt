// Stand-in for the Compose runtime: a value recorded for a changed key (compile-level).
package unnamed

interface StoredValue
