/*
 * Runs the app's update flow against a loopback HTTPS server. UpdateViewModel fetches a manifest
 * from the release source and reaches Available, the download is checked against that manifest,
 * and AppUpdateInstallReceiver maps installer statuses to activity starts and states. Before every
 * test, serveRelease serves the shared manifest object and an APK of version 2 built with aapt and
 * jarsigner. It also makes HttpsURLConnection trust the server and marks the installed package as
 * signed with the same certificate. The shadows ArchiveInfo and ArchiveSigners let the framework's
 * archive parsing read that signer under Robolectric.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.content.pm.SigningDetails
import android.content.pm.parsing.result.ParseInput
import android.content.pm.parsing.result.ParseResult
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import app.norbevik.data.AppUpdateInstallReceiver
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.util.jar.JarFile
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSigningInfo

/**
 * The update chain against a loopback HTTPS release source (the "release_source" setting): a
 * manifest and an APK made here, signed with the key the installed app is signed with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UpdateChainTest.ArchiveInfo::class, UpdateChainTest.ArchiveSigners::class])
class UpdateChainTest {
    private lateinit var app: Application
    private lateinit var server: HttpsServer
    /**
     * Shared with the server's handler, which serializes it on each request, so a put made before
     * the view model fetches it is what gets served.
     */
    private val manifest = JSONObject()

    @Before
    fun serve() {
        app = RuntimeEnvironment.getApplication()
        server = serveRelease(app, manifest)
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun aDigestMismatchIsRefused() {
        // Overwrites serveRelease's digest of the APK with 64 zeros, so the downloaded file fails
        // the comparison, as asserted below.
        manifest.put("sha256", "0".repeat(64))
        val vm = UpdateViewModel(app)
        // Waits for the manifest fetch to end in an Available offer, whose release the next steps
        // use.
        val offer = awaitState(vm) { it is Available } as Available
        BranchedAction(offer.release, vm, panel(), 1.toByte()).a()
        val failed = awaitState(vm) { it is Failed } as Failed
        assertEquals(Failed(offer.release, "checksum_mismatch"), failed)
        // No installer session was opened, so the mismatch ended the chain before any install.
        assertTrue(app.packageManager.packageInstaller.allSessions.isEmpty())
    }

    @Test
    fun theInstallersStatusesAreRecordedAsTheReceiverMapsThem() {
        val vm = UpdateViewModel(app)
        val offer = awaitState(vm) { it is Available } as Available
        val receiver = AppUpdateInstallReceiver()
        val confirm = Intent("android.content.pm.action.CONFIRM_INSTALL")
        // Status -1 is PackageInstaller.STATUS_PENDING_USER_ACTION, and the receiver starts the
        // confirm intent it carries, as the next started activity shows.
        receiver.onReceive(app, status(-1).putExtra(Intent.EXTRA_INTENT, confirm))
        assertEquals(confirm.action, shadowOf(app).nextStartedActivity.action)
        // Clears the tracker's last value, so the check below shows that status 0, STATUS_SUCCESS,
        // leaves it null.
        InstallTracker.instance.last = null
        receiver.onReceive(app, status(0))
        assertNull(InstallTracker.instance.last)
        // 3, 7 and 6 are STATUS_FAILURE_ABORTED, STATUS_FAILURE_INCOMPATIBLE and
        // STATUS_FAILURE_STORAGE, paired with the reasons they must become.
        for ((status, reason) in listOf(3 to "install_cancelled", 7 to "install_incompatible", 6 to "storage_unavailable")) {
            // Resetting to Installing on each turn keeps the previous turn's Failed from
            // satisfying the wait.
            vm.updateState.value = Installing(offer.release)
            receiver.onReceive(app, status(status))
            assertEquals(Failed(offer.release, reason), awaitState(vm) { it is Failed })
        }
    }

    /** The update panel's context: the activity (HostContext). */
    private fun panel() = Robolectric.buildActivity(HostContext::class.java).create().get()

    private fun status(status: Int) = Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)

    /**
     * Polls for up to 20 s, idling the main looper between 10 ms sleeps so posted updates run. On
     * timeout, check throws IllegalStateException naming the state that stayed.
     */
    private fun awaitState(vm: UpdateViewModel, done: (Any?) -> Boolean): Any? {
        val end = System.currentTimeMillis() + 20_000
        while (!done(vm.updateState.value)) {
            check(System.currentTimeMillis() < end) { "state stayed ${vm.updateState.value}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.updateState.value
    }

    /**
     * The framework's parser reads the archive; the certificates of its JAR signature are read
     * here without the platform's verifier, which cannot run under Robolectric.
     */
    @Implements(className = "android.util.apk.ApkSignatureVerifier", isInAndroidSdk = false)
    class ArchiveInfo {
        companion object {
            /**
             * Both entry points ignore minScheme and give the same result from certs.
             */
            @JvmStatic
            @Implementation
            fun verify(input: ParseInput, path: String, minScheme: Int): ParseResult<SigningDetails> = certs(input, path)

            @JvmStatic
            @Implementation
            fun unsafeGetCertsWithoutVerification(input: ParseInput, path: String, minScheme: Int): ParseResult<SigningDetails> = certs(input, path)

            /**
             * Opening with verify true makes JarFile check the JAR signature as entries are read.
             */
            private fun certs(input: ParseInput, path: String): ParseResult<SigningDetails> = JarFile(path, true).use { jar ->
                val entry = jar.getJarEntry("AndroidManifest.xml")
                // An entry's certificates are set only once its data has been read to the end, so
                // the bytes are read and then dropped.
                jar.getInputStream(entry).use { it.readBytes() }
                // Only the first certificate is kept, with scheme version 1, the JAR scheme. An
                // entry without certificates throws here.
                input.success(SigningDetails(arrayOf(Signature(entry.certificates[0].encoded)), 1))
            }
        }
    }

    /** Robolectric's SigningInfo keeps its own signers: a parsed archive's details fill them. */
    @Implements(SigningInfo::class)
    class ArchiveSigners : ShadowSigningInfo() {
        /**
         * Robolectric runs __constructor__ in place of SigningInfo(SigningDetails), so the parsed
         * signers become both the current and the past signing certificates.
         */
        @Implementation
        protected fun __constructor__(details: SigningDetails) {
            setSignatures(details.signatures)
            setPastSigningCertificates(details.signatures)
        }
    }

    companion object {
        /**
         * One work directory per process id, under the temporary directory, holds the keystore,
         * the manifest source and both APKs.
         */
        private val work = File(System.getProperty("java.io.tmpdir"), "norbevik-update-" + ProcessHandle.current().pid()).apply { mkdirs() }
        private val keyStore = File(work, "release.p12")
        private val apk: ByteArray by lazy { makeApk() }
        private val cert by lazy {
            KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, "update".toCharArray()) } }.getCertificate("release")
        }

        /**
         * Serves manifest (filled here: version 2, the APK's digest, size and certificate) and the APK
         * over loopback HTTPS, points the release source setting at it and signs the installed app
         * with the APK's key.
         */
        fun serveRelease(app: Application, manifest: JSONObject): HttpsServer {
            // Reading apk forces makeApk, so release.p12 exists before it is loaded below.
            apk.size // makes the key too
            val password = "update".toCharArray()
            val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, password) } }
            val tls = SSLContext.getInstance("TLS")
            // The one keystore supplies both the server's key and the client's trusted
            // certificate, so the self-signed server is accepted.
            tls.init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, password) }.keyManagers,
                TrustManagerFactory.getInstance("PKIX").apply { init(keys) }.trustManagers, null)
            // Replaces the default factory for HttpsURLConnection across this JVM.
            HttpsURLConnection.setDefaultSSLSocketFactory(tls.socketFactory)
            // Port 0 takes a free port, which is read back below; backlog 0 leaves the system
            // default.
            val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.httpsConfigurator = HttpsConfigurator(tls)
            // Paths ending in update.json get the manifest as it stands at that moment; any other
            // path under /rel/ gets the APK.
            server.createContext("/rel/") { exchange ->
                val body = if (exchange.requestURI.path.endsWith("update.json")) manifest.toString().toByteArray() else apk
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
            val source = "https://127.0.0.1:${server.address.port}/rel"
            // commit writes synchronously, so the setting is stored before any view model is made.
            PreferenceStore(app, 0).sharedPreferences.edit().putString(PreferenceStore.RELEASE_SOURCE, source).commit()
            // Fills in version 2, the APK's SHA-256 hex digest and size, the certificate's digest
            // and the APK name app.apk.
            manifest.put("schema", 1).put("versionCode", 2).put("versionName", "2.0")
                .put("sha256", hex(apk)).put("size", apk.size).put("certSha256", JSONArray().put(hex(cert.encoded)))
                .put("apkUrl", "app.apk")
            val pm = shadowOf(app.packageManager)
            // Marks the installed package as signed with the APK's certificate, so the downloaded
            // archive's signer matches it.
            pm.getInternalMutablePackageInfo(app.packageName).signingInfo = signedBy(cert.encoded)
            pm.setCanRequestPackageInstalls(true)
            return server
        }

        fun signedBy(cert: ByteArray) = SigningInfo().also {
            shadowOf(it).setSignatures(arrayOf(Signature(cert)))
            shadowOf(it).setPastSigningCertificates(arrayOf(Signature(cert)))
        }

        /**
         * SHA-256 gives 32 bytes, and each prints as two lowercase hex digits, 64 characters in
         * all; a byte of -1 prints as ff.
         */
        private fun hex(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

        /** Version 2 of this package, made with aapt and signed with jarsigner under the key the HTTPS server uses too. */
        private fun makeApk(): ByteArray {
            val bin = System.getProperty("java.home") + "/bin/"
            if (!keyStore.exists()) {
                run(bin + "keytool", "-genkeypair", "-alias", "release", "-keyalg", "RSA", "-keysize", "2048", "-dname", "CN=127.0.0.1",
                    "-ext", "SAN=ip:127.0.0.1", "-validity", "30", "-keystore", keyStore.path, "-storetype", "PKCS12", "-storepass", "update")
            }
            File(work, "AndroidManifest.xml").writeText("""<manifest xmlns:android="http://schemas.android.com/apk/res/android"
                package="app.norbevik" android:versionCode="2" android:versionName="2.0"><application/></manifest>""")
            run("aapt", "package", "-f", "-M", File(work, "AndroidManifest.xml").path, "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", File(work, "unsigned.apk").path)
            // Signs unsigned.apk with the release alias into app.apk, the file serveRelease serves
            // and hashes.
            run(bin + "jarsigner", "-keystore", keyStore.path, "-storepass", "update", "-signedjar", File(work, "app.apk").path,
                File(work, "unsigned.apk").path, "release")
            return File(work, "app.apk").readBytes()
        }

        private fun run(vararg command: String) {
            // stderr is merged into stdout and read to its end before waitFor, so the process
            // cannot stall on a full pipe; a non-zero exit fails with that output.
            val process = ProcessBuilder(*command).redirectErrorStream(true).start()
            val output = process.inputStream.readBytes().decodeToString()
            check(process.waitFor() == 0) { output }
        }
    }
}
