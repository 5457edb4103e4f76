package unnamed

/** Checks a downloaded APK against its release and the installed app before it may be installed. */
object UpdateVerifier {
    @JvmField
    val nameFilter: Regex = ManifestRules.HASH_PATTERN

    /**
     * sha256 is the digest computed while downloading; downloaded is null when the file is no
     * readable, signed APK. The new APK must be the same package at the announced, newer version,
     * signed by certificates the manifest lists, and its signing history must hold the installed
     * app's signers (so a rotated key still passes).
     */
    @JvmStatic
    fun verify(request: DownloadRequest, sha256: String, installed: PackageSignature, downloaded: PackageSignature?) {
        if (!nameFilter.matches(sha256) || sha256 != request.sha256) throw DownloadException("checksum_mismatch")
        if (downloaded == null) throw DownloadException("invalid_apk")
        if (downloaded.packageName != installed.packageName) throw DownloadException("package_mismatch")
        if (downloaded.versionCode != request.versionCode) throw DownloadException("version_mismatch")
        if (downloaded.versionCode <= installed.versionCode) throw DownloadException("not_newer")
        if (downloaded.signers.isEmpty() || !request.certSha256.containsAll(downloaded.signers) ||
            !downloaded.pastSigners.containsAll(installed.signers)
        ) {
            throw DownloadException("certificate_mismatch")
        }
    }
}
