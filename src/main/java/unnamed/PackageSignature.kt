package unnamed

/**
 * An installed or downloaded package as SignatureUpdater.readPackageSignature reads it; signers
 * and pastSigners are SHA-256 digests of certificates in lowercase hex.
 */
data class PackageSignature(
    @JvmField val packageName: String,
    @JvmField val versionCode: Long,
    @JvmField val signers: Set<String>,
    @JvmField val pastSigners: Set<String>,
)
