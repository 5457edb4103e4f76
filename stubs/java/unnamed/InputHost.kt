// Stand-in for the Compose UI: the pointer input scope FlowCollectTask collects and launches on (a coroutine scope).
package unnamed

interface InputHost : kotlinx.coroutines.CoroutineScope
