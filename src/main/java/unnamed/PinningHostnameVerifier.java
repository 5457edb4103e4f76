package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * Used with a pinned certificate only: the pin already names the one certificate to accept, so the
 * host name (often an address on the LAN) is not checked against it again.
 */
public final class PinningHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
