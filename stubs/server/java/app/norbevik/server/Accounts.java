// Stand-in sync server: accounts, password hashes, cookie sessions, invite codes, OAuth grants and
// the per-account idempotency record, kept in <data>/accounts.json and <data>/accounts/<id>/.
package app.norbevik.server;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Keeps a sync server's accounts, cookie sessions and invite use counts in one state map loaded
 * from accounts.json, and writes the whole map back after each change. Idempotency replies are
 * kept apart, one file per account under the accounts directory, read and written on each call.
 * Registration follows two config settings, registration_enabled and invite_codes; it stores a
 * salted PBKDF2 hash and seeds each new account's grants from config. Sessions are random tokens
 * of which only the SHA-256 hex is kept, and a lookup prunes expired entries. Rejected input
 * raises Refusal with an HTTP status and an error code.
 */
final class Accounts {
    /**
     * Rounds for new hashes only; verify reads the count stored with each hash, so changing this
     * leaves existing passwords verifiable.
     */
    private static final int ITERATIONS = 20000;
    /**
     * Cap on stored replies per account; remember drops entries from the front of the map's
     * iteration order once it is exceeded.
     */
    private static final int REPLAYS_KEPT = 500;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final File dir;
    private final File file;
    private final Map<String, Object> config;
    private final Map<String, Object> state;

    Accounts(File dataDir, Map<String, Object> config) {
        this.dir = new File(dataDir, "accounts");
        this.file = new File(dataDir, "accounts.json");
        this.config = config;
        this.state = Store.load(file);
        // Seeds any missing section, so the casts in later methods find a users map, a session
        // list, the id counter and the invite counts even on a fresh file.
        state.putIfAbsent("users", Json.obj());
        state.putIfAbsent("sessions", new ArrayList<>());
        state.putIfAbsent("next_session_id", 1L);
        state.putIfAbsent("invites_used", Json.obj());
    }

    private void save() {
        Store.save(file, state);
    }

    private Map<String, Object> users() {
        return Json.map(state.get("users"));
    }

    private List<Object> sessions() {
        return Json.list(state.get("sessions"));
    }

    /**
     * Maps each code to the number of uses it allows; when config has none, the empty map means no
     * invite is needed.
     */
    Map<String, Object> inviteCodes() {
        Map<String, Object> codes = Json.map(config.get("invite_codes"));
        return codes == null ? Json.obj() : codes;
    }

    boolean registrationEnabled() {
        // Open unless config holds exactly false; a missing key or any other value leaves
        // registration enabled.
        return !Boolean.FALSE.equals(config.get("registration_enabled"));
    }

    Map<String, Object> user(String id) {
        return Json.map(users().get(id));
    }

    static Map<String, Object> publicUser(Map<String, Object> user) {
        return Json.obj("id", user.get("id"), "username", user.get("username"), "display_name", user.get("display_name"));
    }

    private Map<String, Object> byName(String username) {
        // The query is trimmed and both sides are lowercased, so " Alice " finds a stored "alice".
        String wanted = username.trim().toLowerCase(Locale.ROOT);
        for (Object u : users().values()) {
            if (((String) Json.map(u).get("username")).toLowerCase(Locale.ROOT).equals(wanted)) return Json.map(u);
        }
        return null;
    }

    Map<String, Object> register(String username, String password, String invite) {
        // A closed registration is refused before the input is checked.
        if (!registrationEnabled()) throw new Refusal(403, "registration_closed");
        String name = username == null ? "" : username.trim();
        // After trimming, a name must be 1 to 64 characters long, and any non-empty password is
        // accepted.
        if (name.isEmpty() || name.length() > 64 || password == null || password.isEmpty()) {
            throw new Refusal(400, "invalid_request");
        }
        Map<String, Object> codes = inviteCodes();
        String code = invite == null ? "" : invite.trim();
        if (!codes.isEmpty()) {
            if (code.isEmpty()) throw new Refusal(403, "invite_required");
            Map<String, Object> used = Json.map(state.get("invites_used"));
            // A code that is not in config allows 0 uses and so counts as invalid; a code allowing
            // 3 that has been used 3 times refuses a fourth.
            long allowed = codes.get(code) instanceof Number ? ((Number) codes.get(code)).longValue() : 0;
            long count = used.get(code) instanceof Number ? ((Number) used.get(code)).longValue() : 0;
            if (count >= allowed) throw new Refusal(403, "invalid_invite");
            // The name clash is checked before the count goes up, so a refused registration uses
            // up no invite.
            if (byName(name) != null) throw new Refusal(409, "already_exists");
            used.put(code, count + 1);
        } else if (byName(name) != null) {
            throw new Refusal(409, "already_exists");
        }
        String id = UUID.randomUUID().toString();
        // The id is a random UUID, and the trimmed name also serves as the display name.
        Map<String, Object> user = Json.obj("id", id, "username", name, "display_name", name,
                "password", hash(password), "created_at", now(), "grants", seededGrants());
        users().put(id, user);
        save();
        return user;
    }

    // Nothing in the app creates OAuth grants, so every new account gets the config's list.
    private List<Object> seededGrants() {
        List<Object> grants = new ArrayList<>();
        List<Object> seed = Json.list(config.get("oauth_grants"));
        if (seed == null) return grants;
        for (Object g : seed) {
            Map<String, Object> grant = Json.map(Json.copy(g));
            // Each grant gets its own id: 9 random bytes make 12 URL-safe base64 characters.
            grant.put("grant_id", "grant-" + token(9));
            grants.add(grant);
        }
        return grants;
    }

    Map<String, Object> authenticate(String username, String password) {
        Map<String, Object> user = username == null ? null : byName(username);
        // An unknown name, a null password and a wrong password all give null, so callers cannot
        // tell them apart.
        if (user == null || password == null || !verify(Json.map(user.get("password")), password)) return null;
        return user;
    }

    void changePassword(Map<String, Object> user, String current, String next) {
        if (current == null || next == null || next.isEmpty()) throw new Refusal(400, "invalid_request");
        // The current password must verify before the new one is hashed and saved.
        if (!verify(Json.map(user.get("password")), current)) throw new Refusal(403, "invalid_credentials");
        user.put("password", hash(next));
        save();
    }

    long sessionSeconds() {
        // The default is 30 days, which is 2,592,000 seconds.
        return config.get("session_ttl_seconds") instanceof Number
                ? ((Number) config.get("session_ttl_seconds")).longValue() : 30L * 86400;
    }

    /** Returns the cookie value of a new session. */
    String openSession(Map<String, Object> user) {
        long ttl = sessionSeconds();
        // 32 random bytes make a 43-character cookie value; only its SHA-256 hex goes into the
        // state file.
        String token = token(32);
        // The counter is stored with the state, so session ids keep rising and are not reused
        // after revocation.
        long id = ((Number) state.get("next_session_id")).longValue();
        state.put("next_session_id", id + 1);
        sessions().add(Json.obj("id", id, "user", user.get("id"), "token_sha256", sha256(token),
                "created_at", now(), "expires_at", now() + ttl));
        save();
        return token;
    }

    /** The live session for a cookie value, or null; expired sessions are dropped. */
    Map<String, Object> session(String token) {
        if (token == null) return null;
        String digest = sha256(token);
        long now = now();
        Map<String, Object> found = null;
        boolean pruned = false;
        // One pass both deletes expired sessions and finds the one whose stored digest matches,
        // using MessageDigest.isEqual for the comparison.
        for (Iterator<Object> it = sessions().iterator(); it.hasNext(); ) {
            Map<String, Object> s = Json.map(it.next());
            if (((Number) s.get("expires_at")).longValue() <= now) {
                it.remove();
                pruned = true;
            } else if (MessageDigest.isEqual(digest.getBytes(StandardCharsets.US_ASCII),
                    ((String) s.get("token_sha256")).getBytes(StandardCharsets.US_ASCII))) {
                found = s;
            }
        }
        // The file is written only when something was pruned.
        if (pruned) save();
        // A session whose user no longer exists counts as no session.
        return found != null && users().containsKey((String) found.get("user")) ? found : null;
    }

    List<Object> listSessions(Map<String, Object> current) {
        List<Object> out = new ArrayList<>();
        for (Object o : sessions()) {
            Map<String, Object> s = Json.map(o);
            // Only the caller's user's unexpired sessions are listed, and the one making the
            // request is flagged as current; expired entries are skipped here, not pruned.
            if (s.get("user").equals(current.get("user")) && ((Number) s.get("expires_at")).longValue() > now()) {
                out.add(Json.obj("id", s.get("id"), "created_at", s.get("created_at"),
                        "expires_at", s.get("expires_at"), "current", s.get("id").equals(current.get("id"))));
            }
        }
        return out;
    }

    void revoke(Map<String, Object> session) {
        // Sessions are removed by id, and the file is saved even when nothing matched.
        sessions().removeIf(o -> Json.map(o).get("id").equals(session.get("id")));
        save();
    }

    int revokeOthers(Map<String, Object> current) {
        // The size taken before removal gives the count: with 5 sessions, 3 of them this user's
        // other ones, the method returns 3.
        int before = sessions().size();
        sessions().removeIf(o -> Json.map(o).get("user").equals(current.get("user"))
                && !Json.map(o).get("id").equals(current.get("id")));
        save();
        return before - sessions().size();
    }

    List<Object> grants(Map<String, Object> user) {
        return Json.list(user.get("grants"));
    }

    boolean deleteGrant(Map<String, Object> user, String grantId) {
        // A grant is matched by grant_id; an unknown id returns false and writes nothing.
        boolean removed = grants(user).removeIf(g -> grantId.equals(Json.map(g).get("grant_id")));
        if (removed) save();
        return removed;
    }

    // ---- idempotency: per account, the same key gets the same stored reply

    private File replayFile(String userId) {
        return new File(new File(dir, userId), "idempotency.json");
    }

    /** The stored reply for the key, null when the key is new; a key reused for another request is refused. */
    Reply replay(String userId, String key, String fingerprint) {
        Map<String, Object> stored = Json.map(Store.load(replayFile(userId)).get(key));
        if (stored == null) return null;
        // A key may only be repeated for the same request fingerprint; the same key with another
        // request is refused with 422.
        if (!fingerprint.equals(stored.get("request"))) throw new Refusal(422, "idempotency_key_reused");
        return Reply.json(((Number) stored.get("status")).intValue(), (String) stored.get("body"));
    }

    void remember(String userId, String key, String fingerprint, Reply reply) {
        File f = replayFile(userId);
        Map<String, Object> all = Store.load(f);
        // The status is stored as a long and the body as UTF-8 text; after adding the entry, the
        // oldest keys beyond REPLAYS_KEPT are removed before saving.
        all.put(key, Json.obj("request", fingerprint, "status", (long) reply.status,
                "body", new String(reply.body, StandardCharsets.UTF_8)));
        while (all.size() > REPLAYS_KEPT) all.remove(all.keySet().iterator().next());
        Store.save(f, all);
    }

    // ---- helpers

    static long now() {
        // Epoch seconds, the unit of created_at and expires_at.
        return System.currentTimeMillis() / 1000;
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        // URL-safe Base64 without padding yields ceil(4n/3) characters for n bytes, for example 43
        // for 32.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    static String sha256(String text) {
        return sha256(text.getBytes(StandardCharsets.UTF_8));
    }

    static String sha256(byte[] bytes) {
        try {
            // Lowercase hex, 64 characters for a SHA-256 digest.
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> hash(String password) {
        // A fresh 16-byte salt per hash gives equal passwords different stored hashes.
        byte[] salt = new byte[16];
        RANDOM.nextBytes(salt);
        return Json.obj("salt", Base64.getEncoder().encodeToString(salt), "iterations", (long) ITERATIONS,
                "hash", pbkdf2(password, salt, ITERATIONS));
    }

    private static boolean verify(Map<String, Object> stored, String password) {
        byte[] salt = Base64.getDecoder().decode((String) stored.get("salt"));
        // The iteration count is read from the stored record, so older hashes keep their own
        // count.
        String actual = pbkdf2(password, salt, ((Number) stored.get("iterations")).intValue());
        return MessageDigest.isEqual(actual.getBytes(StandardCharsets.US_ASCII),
                ((String) stored.get("hash")).getBytes(StandardCharsets.US_ASCII));
    }

    private static String pbkdf2(String password, byte[] salt, int iterations) {
        try {
            // A 256-bit key is 32 bytes, encoded as 44 Base64 characters with padding.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iterations, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(key);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
