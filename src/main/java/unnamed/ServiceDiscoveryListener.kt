/*
 * Turns network service discovery into a flow of server URLs. discover opens a callbackFlow,
 * creates a multicast lock and posts a StartupTask with the listener to the main looper. Each
 * found service is resolved, and its host and port become an https URL that Sink sends into the
 * flow's channel. A failed discovery start closes the channel with an error, and closing the flow
 * clears the active flag, stops discovery and releases the lock.
 */
package unnamed

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import java.net.Inet6Address
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Resolves each announced sync server and sends its base URL to sink. */
class ServiceDiscoveryListener(private val nsd: NsdManager, private val sink: ErrorSink2) : NsdManager.DiscoveryListener {
    override fun onServiceFound(service: NsdServiceInfo) {
        @Suppress("DEPRECATION")
        nsd.resolveService(service, object : NsdManager.ResolveListener {
            override fun onServiceResolved(info: NsdServiceInfo) {
                // A resolved service without a host is skipped.
                val address = info.host ?: return
                // The scope suffix after % is dropped from IPv6 link-local addresses, so
                // fe80::1%wlan0 becomes fe80::1.
                val host = address.hostAddress?.substringBefore('%') ?: return
                sink.emit(null, "https://" + (if (address is Inet6Address) "[$host]" else host) + ":" + info.port)
            }

            // A failed resolve sends nothing, so that service is simply skipped.
            override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {
            }
        })
    }

    override fun onServiceLost(service: NsdServiceInfo) {
    }

    override fun onDiscoveryStarted(serviceType: String) {
    }

    override fun onDiscoveryStopped(serviceType: String) {
    }

    /**
     * Through Sink this closes the flow's channel with the exception, so collectors see the
     * failure.
     */
    override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
        sink.report(AccountLinkedException("discovery_failed"))
    }

    override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
    }

    /** The discovery's channel as the app's sink: a found server is sent, a failure closes it. */
    private class Sink(private val scope: ProducerScope<String>) : ErrorSink2 {
        override fun emit(continuation: Continuation?, value: Any?): Any? {
            // trySend never suspends, and its result is ignored, so emit always returns Unit.
            scope.trySend(value as String)
            return Unit
        }

        override fun report(cause: Throwable) {
            // Closing with a cause ends the flow with that exception.
            scope.close(cause)
        }
    }

    companion object {
        /** Sync servers announced on the local network while collected ("_norbevik._tcp."). */
        fun discover(context: Context): Flow<String> = callbackFlow {
            val nsd = context.getSystemService(NsdManager::class.java)!!
            val lock = context.applicationContext.getSystemService(WifiManager::class.java)!!.createMulticastLock("norbevik-discovery")
            // Shared with StartupTask and cleared in awaitClose when the flow is closed.
            val active = AtomicBoolean(true)
            val listener = ServiceDiscoveryListener(nsd, Sink(this))
            Handler(Looper.getMainLooper()).post(StartupTask(active, lock, nsd, listener, Sink(this), 1))
            awaitClose {
                active.set(false)
                // Any exception from stopping is swallowed, so the lock below is still released.
                runCatching { nsd.stopServiceDiscovery(listener) }
                // isHeld is checked first because the lock may not be held when the flow closes.
                if (lock.isHeld) lock.release()
            }
        }
    }
}
