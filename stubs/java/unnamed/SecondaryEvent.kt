// Stand-in for a Compose foundation interaction event (the second of CollectAndEmit's two; compile-level).
package unnamed

class SecondaryEvent
