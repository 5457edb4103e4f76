// Stand-in for a Compose runtime state-change signal (compile-level).
package unnamed

class Signal(@JvmField val kind: Byte)
