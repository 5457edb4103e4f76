/*
 * Checks that the sync server refuses requests over plain HTTPS, with no app in between. One
 * server runs for the whole class. Each call goes through `call`, which captures the status, the
 * session cookie and a JSON body. Each test signs up its own user through `signUp`, so tests share
 * no accounts. The revision test runs the full enrollment (upload, chunk, preview, commit) and
 * registers a second installation. It then lets two proposals built by `proposal` race on one
 * title.
 */
package app.norbevik;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** What the stand-in sync server itself must refuse, over plain HTTPS calls. */
public class SyncServerRefusalTest {
    private static SyncServerProcess server;
    /**
     * The TLS context accepts any certificate chain, and `call` also accepts any host name. That
     * lets the calls reach a server whose certificate was made at its own start, with nothing
     * pinned on this side.
     */
    private static SSLContext trustAll;

    @BeforeClass
    public static void startServer() throws Exception {
        server = SyncServerProcess.start();
        trustAll = SSLContext.getInstance("TLS");
        trustAll.init(null, new TrustManager[]{new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String type) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String type) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    /**
     * One response: the HTTP status, the name=value part of any Set-Cookie header (null if none),
     * and the body as JSON.
     */
    private static final class Answer {
        int status;
        String cookie;
        JSONObject json;
    }

    /**
     * Sends one request to the server's `/api/v1` prefix and reads the response. A body is
     * serialized with `toString` and sent as UTF-8 JSON. Status codes under 300 are read from the
     * input stream, others from the error stream. The error stream can be null, which is read as
     * empty text.
     */
    private static Answer call(String method, String path, String cookie, Object body, boolean csrf) throws Exception {
        HttpsURLConnection c = (HttpsURLConnection) URI.create(server.baseUrl + "/api/v1" + path).toURL().openConnection();
        c.setSSLSocketFactory(trustAll.getSocketFactory());
        c.setHostnameVerifier((host, session) -> true);
        c.setRequestMethod(method);
        if (csrf) c.setRequestProperty("X-Norbevik-CSRF", "1");
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        Answer a = new Answer();
        a.status = c.getResponseCode();
        InputStream in = a.status < 300 ? c.getInputStream() : c.getErrorStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        // Bodies that are not objects are taken to be JSON arrays and wrapped under "data", so
        // every caller reads one `JSONObject`.
        a.json = text.startsWith("{") ? new JSONObject(text) : new JSONObject().put("data", new JSONArray(text));
        String setCookie = c.getHeaderField("Set-Cookie");
        // Only the part before the first ';' is kept, dropping attributes such as Path. What is
        // left is the form a Cookie request header takes.
        a.cookie = setCookie == null ? null : setCookie.split(";")[0];
        return a;
    }

    /**
     * Every POST here carries the CSRF header. The one refusal test that leaves it out calls
     * `call` directly with csrf false.
     */
    private static Answer post(String path, String cookie, Object body) throws Exception {
        return call("POST", path, cookie, body, true);
    }

    /**
     * Creates the account (201 expected) with the invite code and password the screen tests also
     * use, then signs in. Returns the session cookie from /auth.
     */
    private static String signUp(String name) throws Exception {
        JSONObject user = new JSONObject().put("username", name).put("password", "secret-1").put("invite_code", "norbevik-invite");
        assertEquals(201, post("/users", null, user).status);
        return post("/auth", null, user).cookie;
    }

    @Test
    public void refusesChangesWithoutTheCsrfHeader() throws Exception {
        String cookie = signUp("csrf");
        Answer a = call("POST", "/account/password", cookie,
                new JSONObject().put("current_password", "secret-1").put("new_password", "secret-2"), false);
        assertEquals(403, a.status);
        assertEquals("csrf_failed", a.json.getString("key"));
        // Signing in with the old password still succeeds, so the refused request did not change
        // the password.
        assertEquals(200, post("/auth", null, new JSONObject().put("username", "csrf").put("password", "secret-1")).status);
    }

    @Test
    public void refusesAWrongPassword() throws Exception {
        String cookie = signUp("wrong");
        Answer signIn = post("/auth", null, new JSONObject().put("username", "wrong").put("password", "nope"));
        assertEquals(401, signIn.status);
        // A failed sign-in sets no session cookie.
        assertEquals(null, signIn.cookie);
        // A wrong current password is not a lost session: 403, and the session still works.
        Answer change = post("/account/password", cookie,
                new JSONObject().put("current_password", "nope").put("new_password", "secret-2"));
        assertEquals(403, change.status);
        assertEquals("invalid_credentials", change.json.getString("key"));
        assertEquals(200, call("GET", "/account", cookie, null, false).status);
    }

    /** Two devices change the same title from revision 1: the later one gets a field conflict. */
    @Test
    public void refusesAProposalOnAnOldRevision() throws Exception {
        String cookie = signUp("devices");
        // A single create operation with no canonical id yet. The server assigns one at commit and
        // reports it in "mappings".
        JSONObject movie = new JSONObject().put("op_id", "m1").put("kind", "movie").put("local_id", "m1")
                .put("canonical_id", JSONObject.NULL).put("op", "create").put("fields", new JSONObject().put("title", "Glass Harbour"));
        // The upload announces one operation for installation device-a. The chunk PUT below
        // supplies that operation as chunk 1.
        JSONObject upload = post("/sync/enrollment/uploads", cookie, new JSONObject().put("protocol_version", 1)
                .put("installation_id", "device-a").put("manifest_key", "k").put("operation_count", 1)).json;
        String uploadPath = "/sync/enrollment/uploads/" + upload.getString("id");
        assertEquals(200, call("PUT", uploadPath + "/chunks/1", cookie,
                new JSONObject().put("operations", new JSONArray().put(movie)), true).status);
        JSONObject preview = post(uploadPath + "/preview", cookie, new JSONObject()).json;
        // Committing the preview with no resolutions creates the hosted library at canonical
        // revision 1.
        JSONObject outcome = post("/sync/enrollment/commit", cookie,
                new JSONObject().put("preview_id", preview.getString("id")).put("resolutions", new JSONArray())).json;
        String library = preview.getString("library_id");
        String canonical = outcome.getJSONArray("mappings").getJSONObject(0).getString("canonical_id");
        assertEquals(1, outcome.getJSONObject("transaction").getLong("canonical_revision"));
        // A second installation on the same library. Its id comes from the server, while
        // device-a's was chosen by the client.
        String deviceB = post("/sync/installations", cookie, new JSONObject().put("library_id", library)).json.getString("id");

        // Device A edits from revision 1 first and is accepted, which moves the library to
        // revision 2.
        JSONObject fromA = proposal("pa", library, "device-a", 1, canonical, "Glass Harbour", "Glass Harbor");
        assertEquals("accepted", post("/sync/proposals", cookie, fromA).json.getJSONObject("transaction").getString("state"));
        // Device B also claims base revision 1, with the same base title. The title has already
        // changed since then, so the server reports a conflict. The conflict carries the base
        // value and the hosted value, which is A's title.
        JSONObject fromB = proposal("pb", library, deviceB, 1, canonical, "Glass Harbour", "The Glass Harbour");
        JSONObject refused = post("/sync/proposals", cookie, fromB).json;
        assertEquals("conflicted", refused.getJSONObject("transaction").getString("state"));
        JSONObject conflict = refused.getJSONArray("conflicts").getJSONObject(0);
        assertEquals("title", conflict.getJSONObject("target").getString("name"));
        assertEquals("Glass Harbour", conflict.getString("base"));
        assertEquals("Glass Harbor", conflict.getString("hosted"));
        // The checkpoint is at revision 2 and still holds A's title, so the conflicted proposal
        // changed nothing.
        JSONObject state = call("GET", "/sync/checkpoint", cookie, null, false).json;
        assertEquals(2, state.getLong("revision"));
        assertEquals("Glass Harbor", state.getJSONArray("entities").getJSONObject(0).getJSONObject("fields").getString("title"));
        // A base the server has not reached yet cannot be judged at all.
        Answer ahead = post("/sync/proposals", cookie, proposal("pc", library, deviceB, 9, canonical, "Glass Harbor", "X"));
        assertEquals(409, ahead.status);
        assertEquals("rebase_required", ahead.json.getString("key"));
    }

    /**
     * Builds a proposal holding one update operation. "base" carries the title the device last saw
     * and "fields" the new one. The op and local ids are derived from `id`, so each proposal in a
     * test needs a distinct id.
     */
    private static JSONObject proposal(String id, String library, String installation, long base, String canonical,
            String before, String after) throws Exception {
        JSONObject op = new JSONObject().put("op_id", id + "-1").put("kind", "movie").put("local_id", "local-" + id)
                .put("canonical_id", canonical).put("op", "update").put("fields", new JSONObject().put("title", after))
                .put("base", new JSONObject().put("title", before));
        return new JSONObject().put("id", id).put("protocol_version", 1).put("library_id", library)
                .put("installation_id", installation).put("base_revision", base).put("operations", new JSONArray().put(op));
    }
}
