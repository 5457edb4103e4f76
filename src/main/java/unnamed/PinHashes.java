package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/** Certificate pins: the SHA-256 of a leaf certificate's DER form, as colon-separated hex pairs. */
public final class PinHashes {
    /** Fingerprints recorded by probes, by base URL. */
    public static final ConcurrentHashMap pins = new ConcurrentHashMap<>();
    /** One pinning socket factory per pin. */
    public static final ConcurrentHashMap socketFactories = new ConcurrentHashMap<>();

    private PinHashes() {
    }

    public static String hash(byte[] encoded) {
        byte[] digest;
        try {
            digest = MessageDigest.getInstance("SHA-256").digest(encoded);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder text = new StringBuilder(digest.length * 3);
        for (byte b : digest) {
            if (text.length() > 0) text.append(':');
            text.append(String.format(Locale.ROOT, "%02X", b & 0xff));
        }
        return text.toString();
    }
}
