// Stand-in for a Compose foundation interaction event (the first of CollectAndEmit's two; compile-level).
package unnamed

class PrimaryEvent
