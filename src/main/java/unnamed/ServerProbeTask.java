/*
 * Runs one of two server probes, chosen by kind. Kind 0 performs a TLS handshake whose only trust
 * manager is a PinningTrustManager, and returns the string it leaves in a shared reference. Any
 * other kind sends GET /auth/registration and wraps the base URL and two JSON flags in a
 * RegistrationInfo. Every failure, checked or not, leaves execute unchanged through sneakyThrow.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.security.SecureRandom;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.json.JSONObject;

public final class ServerProbeTask implements Computable {
    
    public final byte kind;
    public final String serverUrl;

    public ServerProbeTask(String serverUrl, byte kind) {
        this.kind = kind;
        this.serverUrl = serverUrl;
    }

    @Override
    public final Object execute() {
        try {
            // Kind 0 is the TLS probe; every other byte value takes the default branch.
            switch (this.kind) {
                case 0: {
                    ConcurrentHashMap pins = PinHashes.pins;
                    // A malformed URL throws URISyntaxException here, which reaches the caller
                    // through the outer catch.
                    URI uri = new URI(this.serverUrl);
                    kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
                    SSLContext sslContext = SSLContext.getInstance("TLS");
                    // The only trust manager is a KeyPin bound to ref. ref.element is read after the
                    // handshake to get the result.
                    sslContext.init(null, new TrustManager[]{new PinningTrustManager(ref, (byte) 1)}, new SecureRandom());
                    SocketFactory socketFactory = sslContext.getSocketFactory();
                    // The socket is created unconnected so that connect can take an explicit
                    // timeout.
                    Socket socket = socketFactory.createSocket();
                    try {
                        String host = uri.getHost();
                        // IPv6 literals come bracketed in URIs
                        InetSocketAddress address = new InetSocketAddress(ContentTypes.removeSuffix(ContentTypes.stripOpenBracket(host), "]"), uri.getPort() == -1 ? 443 : uri.getPort());
                        // Connect and read timeouts are both 15000 ms, so a stalled handshake
                        // fails instead of blocking.
                        socket.connect(address, 15000);
                        socket.setSoTimeout(15000);
                        ((SSLSocket) socket).startHandshake();
                    }
                    catch(Throwable error) {
                        // The error is rethrown into an inner catch so the socket is closed
                        // through CloseHelper.closeFinally, with the original error passed in,
                        // before it propagates.
                        try {
                            throw error;
                        }
                        catch(Throwable rethrown) {
                            CloseHelper.closeFinally(socket, error);
                            throw rethrown;
                        }
                    }
                    // Reached only after a completed handshake, so the socket is closed before the
                    // result is read.
                    socket.close();
                    String fingerprint = (String) ref.element;
                    // No value in the reference after the handshake is reported as
                    // AccountLinkedException with code tls_failed.
                    if(fingerprint == null) {
                        throw new AccountLinkedException("tls_failed");
                    }
                    return fingerprint;
                }
                default: {
                    ApiClient apiClient = new ApiClient(this.serverUrl, null);
                    JSONObject json = ApiClient.sendRequest$default(apiClient, "GET", "/auth/registration", null, null, 52).json;
                    try {
                        String baseUrl = apiClient.baseUrl;
                        // getBoolean throws when a key is missing or not a boolean; either case
                        // becomes invalid_response. The base URL comes from the client, not from
                        // serverUrl.
                        boolean enabled = json.getBoolean("enabled");
                        boolean inviteRequired = json.getBoolean("invite_required");
                        return new RegistrationInfo(baseUrl, enabled, inviteRequired);
                    }
                    catch(Exception unused) {
                        throw new AccountLinkedException("invalid_response");
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones such as URISyntaxException, is rethrown
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is without a
        // checked-exception declaration.
        throw (T) thrown;
    }
}
