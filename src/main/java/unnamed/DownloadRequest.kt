package unnamed

import java.net.URI

/** A release the manifest offers (DispatchCallable 6): what to download and how to check it. */
data class DownloadRequest(
    @JvmField val versionCode: Long,
    @JvmField val version: String,
    @JvmField val uri: URI,
    @JvmField val sha256: String,
    @JvmField val size: Long,
    @JvmField val certSha256: Set<String>,
    @JvmField val minSdk: Int,
    @JvmField val notesUri: URI?,
)
