/*
 * Decides whether to trust a server certificate in one of two ways, chosen by the mode byte passed
 * in with the pin. In mode 0 the pin is a string that must equal the hash of the first
 * certificate's encoding. In any other mode the pin is a reference holder that receives that hash,
 * and nothing is checked. Client certificates are always refused, and no issuers are returned.
 */
package unnamed;

import java.io.Serializable;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class PinningTrustManager implements X509TrustManager {

    public final byte mode;
    public final Serializable pin;

    public PinningTrustManager(Serializable pin, byte mode) {
        this.mode = mode;
        this.pin = pin;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        throw new CertificateException("Client certificates are not used.");
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        String hash;
        Certificate certificate;
        switch (this.mode) {
            case 0:
                Serializable pinToVerify = this.pin;
                // A null or empty chain fails before any hashing, so certificates[0] is read only
                // when at least one certificate exists.
                if (certificates == null ||
                    certificates.length == 0 ||
                    !PinHashes.hash(certificates[0].getEncoded()).equals((String) pinToVerify)
                ) {
                    throw new CertificateException("The server certificate is not the pinned one.");
                }
                break;
            default:
                // Accepts the server certificate and records the hash of the first one.
                kotlin.jvm.internal.Ref.ObjectRef pin = (kotlin.jvm.internal.Ref.ObjectRef) this.pin;
                if (certificates != null && (
                    certificate = (X509Certificate) ArrayUtils2.firstOrNull(certificates)
                ) != null) {
                    hash = PinHashes.hash(certificate.getEncoded());
                } else {
                    hash = null;
                }
                // The holder gets null when the chain is null or empty, and this replaces any hash
                // stored earlier.
                pin.element = hash;
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
