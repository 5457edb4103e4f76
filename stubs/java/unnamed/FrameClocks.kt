// Stand-in for the Compose runtime: withFrameNanos on sr's frame clock from Kotlin suspend code.
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Waits for the next frame and runs block (the clock's CPS a(block, continuation)). */
suspend fun sr.FrameClock.a(block: Any?): Any? = suspendCoroutineUninterceptedOrReturn { a(block, Adapters.own(it)) }
