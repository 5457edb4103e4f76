// Stand-in for a Compose animation start source PlaybackSpeedCoroutine picks (compile-level).
package unnamed

class IdleSource
