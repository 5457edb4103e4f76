// Merged static holder (compose's UI statics join it); the members here are the sync client's.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URI;
import java.util.Locale;

import javax.net.ssl.SSLException;

import org.json.JSONException;

public interface CommonUtils {
    /** CollectAndEmit's hand-off of an interaction event to the target scope (Compose foundation; no job reaches it). */
    static void dispatch(TaskScope target, Object event) {
        throw new UnsupportedOperationException();
    }

    /** A pointer change that went up (Compose UI's changedToUp; no job reaches it). */
    static boolean isReleased(PointerSample change) {
        throw new UnsupportedOperationException();
    }

    static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** The error key a failure is shown by: its own for AccountLinkedException, else by its type. */
    static String errorKey(Throwable error) {
        if (error instanceof AccountLinkedException) return ((AccountLinkedException) error).code;
        if (error instanceof SSLException) return "tls_failed";
        if (error instanceof JSONException) return "invalid_response";
        if (error instanceof IOException) return "unavailable";
        return "request_failed";
    }

    /** True for an address on this device or the local network, given literally or as localhost. */
    static boolean isPrivateHost(String host) {
        String h = ContentTypes.removeSuffix(ContentTypes.stripOpenBracket(host), "]").toLowerCase(Locale.ROOT);
        if (h.equals("localhost")) return true;
        // Only literal addresses: a name is never looked up here.
        if (!h.matches("[0-9.]+") && !(h.contains(":") && h.matches("[0-9a-f:.]+"))) return false;
        try {
            InetAddress a = InetAddress.getByName(h);
            byte[] b = a.getAddress();
            return a.isLoopbackAddress() || a.isSiteLocalAddress() || a.isLinkLocalAddress()
                    || (b.length == 16 && (b[0] & 0xfe) == 0xfc);
        } catch (IOException e) {
            return false;
        }
    }

    /** "host[:port][/path]" or a full http(s) URL, as scheme://host[:port][/path] without a trailing slash. */
    static String normalizeBaseUrl(String url) {
        String text = url.trim();
        if (!text.contains("://")) text = "https://" + text;
        URI uri;
        try {
            uri = new URI(text);
        } catch (Exception e) {
            uri = null;
        }
        String scheme = uri == null || uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.ROOT);
        if (uri == null || uri.getHost() == null || !(scheme.equals("https") || scheme.equals("http"))
                || uri.getRawQuery() != null || uri.getRawFragment() != null || uri.getRawUserInfo() != null) {
            throw CommonUtils.<RuntimeException>sneaky(new AccountLinkedException("invalid_server"));
        }
        String path = uri.getRawPath() == null ? "" : uri.getRawPath();
        while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
        return scheme + "://" + uri.getHost().toLowerCase(Locale.ROOT) + (uri.getPort() == -1 ? "" : ":" + uri.getPort()) + path;
    }

    /** Reads the whole stream; more than limit bytes (by Content-Length or by count) fails with response_too_large. */
    static byte[] readBytes(InputStream stream, long contentLength, int limit) throws IOException {
        if (contentLength > limit) throw new AccountLinkedException("response_too_large");
        ByteArrayOutputStream out = new ByteArrayOutputStream(contentLength > 0 ? (int) contentLength : 8192);
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) >= 0; ) {
            if (out.size() + n > limit) throw new AccountLinkedException("response_too_large");
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Object checkNotNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    static java.util.List mutableListOf(Object[] elements) {
        return new java.util.ArrayList<>(java.util.Arrays.asList(elements));
    }

    /** Modifier.background(color, shape) (compose's Material). */
    static Modifier background(Object modifier, long color, Object shape) {
        return Material.mod(modifier).then(Modifier.of(new ModifierElements.Background(color, null, shape, 1f)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** An IntSize (width high, height low) as a Size of float bits. */
    static long toFloatSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /** The selection's visible bounds in the pointer's coordinates (compile-level: no job selects text). */
    static Object visibleBounds(FloatRect bounds, NodeCoordinates container, NodeCoordinates position) {
        throw new UnsupportedOperationException();
    }
}
