package unnamed

import java.net.URI
import java.net.URISyntaxException

/** What a release manifest (DispatchCallable 6) may contain. */
object ManifestRules {
    /** A SHA-256 digest in lowercase hex: the APK's and each signing certificate's. */
    @JvmField
    val HASH_PATTERN = Regex("[0-9a-f]{64}")

    /** The version name also names the downloaded file, so it keeps to file-name characters. */
    @JvmField
    val VERSION_NAME_PATTERN = Regex("[0-9A-Za-z][0-9A-Za-z._+-]{0,63}")

    /**
     * apkUrl may be relative to the release source. The result must be https on the source's own
     * host and port, without user info, since the download follows no other (SignatureUpdater).
     */
    @JvmStatic
    fun resolveDownloadUri(apkUrl: String, baseUrl: String): URI {
        val base = URI.create(baseUrl.trimEnd('/') + "/")
        val uri = try {
            base.resolve(URI(apkUrl))
        } catch (e: URISyntaxException) {
            throw ManifestException("invalid_manifest")
        }
        if (uri.scheme != "https" || uri.host != base.host || uri.port != base.port || uri.rawUserInfo != null) {
            throw ManifestException("invalid_manifest")
        }
        return uri
    }

    /** An absolute https URI, or null for anything else. */
    @JvmStatic
    fun parseUri(value: String): URI? = try {
        URI(value).takeIf { it.scheme == "https" && it.host != null }
    } catch (e: URISyntaxException) {
        null
    }
}
