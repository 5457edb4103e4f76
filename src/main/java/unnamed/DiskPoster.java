/*
 * Holds a cached poster entry with value-based equality, hashing and text form over all three
 * fields. withExpiry builds a copy that differs only in its expiry time.
 */
package unnamed;

import java.util.Arrays;

/**
 * A cached poster: its bytes, the ETag received with them, and the time in milliseconds
 * at which the entry expires.
 */
public final class DiskPoster {
    public final byte[] bytes;
    public final String etag;
    public final long expiresAtMillis;

    public DiskPoster(byte[] bytes, String etag, long expiresAtMillis) {
        this.bytes = bytes;
        this.etag = etag;
        this.expiresAtMillis = expiresAtMillis;
    }

    /**
     * The new entry shares the same byte array reference as value; only the expiry time changes.
     */
    public static DiskPoster withExpiry(DiskPoster value, long expiresAtMillis) {
        byte[] bytes = value.bytes;
        String eTag = value.etag;
        return new DiskPoster(bytes, eTag, expiresAtMillis);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DiskPoster) {
            DiskPoster poster = (DiskPoster) other;
            // Bytes are compared by content rather than by reference, and a null etag equals only
            // another null etag.
            if (Arrays.equals(this.bytes, poster.bytes) && ObjectUtils.safeEquals(this.etag, poster.etag) && this.expiresAtMillis == poster.expiresAtMillis) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        String str = this.etag;
        // Computed as ((hash(bytes) * 31 + hash(etag)) * 31) + hash(expiry), where a null etag
        // counts as 0. Because it hashes array contents, it agrees with equals.
        return Long.hashCode(this.expiresAtMillis) + (((Arrays.hashCode(this.bytes) * 31) + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        // The bytes are printed element by element.
        StringBuilder builder = StringFormatter.buildString("DiskPoster(bytes=", Arrays.toString(this.bytes), ", etag=", this.etag, ", expiresAtMillis=");
        builder.append(this.expiresAtMillis);
        builder.append(")");
        return builder.toString();
    }
}
