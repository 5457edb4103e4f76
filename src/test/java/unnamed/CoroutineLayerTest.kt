/*
 * Runs a hand-built suspend body from real coroutines and checks where its parts run and how
 * results and failures come back. load enters the body with the caller's continuation; the body
 * either finishes at once or returns COROUTINE_SUSPENDED after passing its work to
 * ComposeShared.withContext, and the frame later re-enters invoke at label 1. A single-thread
 * caller dispatcher lets thread names tell the IO worker apart from the thread the body resumes
 * on.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Executors

/**
 * The first commit's frame SuspendContinuation2 (a Continuation2) on the state machine of its
 * owner, written the way the compiler writes one: it suspends in withContext(Dispatchers.IO)
 * through ComposeShared.withContext and goes on, on the caller's thread, with the result.
 */
class CoroutineLayerTest {
    private class Loader(private val work: () -> Any?) : SuspendBody {
        var resumedOn: String? = null

        override fun invoke(first: Any?, second: Any?, continuation: Continuation2): Any? {
            // A frame with the sign bit set in its label is this body being resumed: the bit is
            // cleared and the frame reused; any other continuation belongs to the caller and is
            // wrapped in a new frame.
            val frame = if (continuation is SuspendContinuation2 && continuation.label and Int.MIN_VALUE != 0) {
                continuation.also { it.label -= Int.MIN_VALUE }
            } else {
                SuspendContinuation2(this, continuation)
            }
            var result = frame.result
            when (frame.label) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    // The label moves to 1 before the call, so a later resume lands in the branch
                    // that checks the result.
                    frame.label = 1
                    val block = object : SuspendFunction2 {
                        override fun invoke(scope: Any?, completion: Any?): Any? = work()
                    }
                    result = ComposeShared.withContext(Dispatchers.IO, block, frame)
                    if (result === COROUTINE_SUSPENDED) return result
                }
                // On resume the result is either work's value or a failure; throwOnFailure
                // rethrows a failure, so resumedOn stays unset.
                1 -> ResultKt.throwOnFailure(result)
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            resumedOn = Thread.currentThread().name
            // With work returning 42 the body returns loaded 42.
            return "loaded $result"
        }
    }

    private suspend fun Loader.load(): Any? =
        suspendCoroutineUninterceptedOrReturn { invoke(null, null, Adapters.own(it)) }

    /**
     * A named single thread, so the test can tell the resuming thread from the IO worker.
     */
    private val caller = Executors.newSingleThreadExecutor { Thread(it, "caller") }.asCoroutineDispatcher()

    @Test
    fun resumesOnTheCallerWithTheResultOfTheIoBlock() = runBlocking(caller) {
        var workedOn: String? = null
        val loader = Loader { workedOn = Thread.currentThread().name; 42 }
        assertEquals("loaded 42", loader.load())
        assertTrue(workedOn!!.startsWith("DefaultDispatcher-worker"))
        assertTrue(loader.resumedOn!!.startsWith("caller"))
    }

    @Test
    fun anExceptionAndACancellationTravelThroughTheFrames() = runBlocking(caller) {
        val failing = Loader { throw IOException("disk gone") }
        val error = runCatching { failing.load() }.exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals("disk gone", error!!.message)
        assertEquals(null, failing.resumedOn)

        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        val blocked = Loader { started.countDown(); release.await(); 1 }
        var outcome: Throwable? = null
        val job = launch { outcome = runCatching { blocked.load() }.exceptionOrNull() }
        // Waiting on IO frees the caller thread so the launched job can start; waiting on caller
        // would block the only thread the job needs.
        withContext(Dispatchers.IO) { started.await() }
        job.cancel()
        // Releasing the latch lets the blocked work return, which join waits on.
        release.countDown()
        job.join()
        // The cancelled load ends with a CancellationException, and the body never records a
        // resuming thread.
        assertTrue(outcome is CancellationException)
        assertEquals(null, blocked.resumedOn)
    }
}
