// Stand-in sync server: a small working replacement of the self-hosted sync server the app talks
// to under <base>/api/v1, on the JDK's HTTP server, HTTPS with a certificate made at first start.
// Usage: SyncServer --port N --data DIR [--config FILE] [--http]; prints "listening on <base URL>".
package app.norbevik.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SyncServer {
    static final String COOKIE = "norbevik_session";
    private static final int MAX_BODY = 2 * 1024 * 1024;
    private static final int MAX_REVISIONS = 200;
    private static final char[] STORE_PASSWORD = "norbevik-stand-in".toCharArray();

    private final File dataDir;
    private final Map<String, Object> config;
    private final Accounts accounts;
    private final Catalog catalog;
    private final Map<String, HostedLibrary> libraries = new HashMap<>();
    private final boolean https;

    SyncServer(File dataDir, File configFile, boolean https) throws IOException {
        this.dataDir = dataDir;
        this.https = https;
        Files.createDirectories(dataDir.toPath());
        this.config = Json.object(Files.readString(configFile.toPath(), StandardCharsets.UTF_8));
        this.accounts = new Accounts(dataDir, config);
        this.catalog = new Catalog(new File(configFile.getAbsoluteFile().getParentFile(), (String) config.get("catalog")));
    }

    public static void main(String[] args) throws Exception {
        int port = 0;
        File data = null;
        File config = new File("stubs/server/config.json");
        boolean https = true;
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[++i]); break;
                case "--data": data = new File(args[++i]); break;
                case "--config": config = new File(args[++i]); break;
                case "--http": https = false; break;
                default: throw new IllegalArgumentException("unknown argument " + args[i]);
            }
        }
        if (data == null) throw new IllegalArgumentException("--data DIR is required");
        SyncServer server = new SyncServer(data, config, https);
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        HttpServer http;
        if (https) {
            HttpsServer s = HttpsServer.create(address, 64);
            s.setHttpsConfigurator(new HttpsConfigurator(tls(data)));
            http = s;
        } else {
            http = HttpServer.create(address, 64);
        }
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> http.stop(0)));
        System.out.println("listening on " + (https ? "https" : "http") + "://127.0.0.1:" + http.getAddress().getPort());
        System.out.flush();
    }

    /** The server's key and self-signed certificate, made with keytool the first time. */
    private static SSLContext tls(File data) throws Exception {
        File store = new File(data, "server.p12");
        if (!store.isFile()) {
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "EC",
                    "-groupname", "secp256r1", "-dname", "CN=localhost", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                    "-validity", "3650", "-storetype", "PKCS12", "-keystore", store.getPath(),
                    "-storepass", new String(STORE_PASSWORD), "-keypass", new String(STORE_PASSWORD))
                    .redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IOException("keytool failed: " + output);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            ks.load(in, STORE_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    // ---- HTTP layer

    /** One request as the routes see it. */
    static final class Call {
        String method;
        List<String> path;
        String rawPath;
        Map<String, String> query = new HashMap<>();
        HttpExchange exchange;
        byte[] body;
        Map<String, Object> session;
        Map<String, Object> user;

        Map<String, Object> json() {
            if (body.length == 0) return Json.obj();
            return Json.object(new String(body, StandardCharsets.UTF_8));
        }

        boolean is(String m, String... segments) {
            if (!method.equals(m) || path.size() != segments.length) return false;
            for (int i = 0; i < segments.length; i++) {
                if (!segments[i].equals("*") && !segments[i].equals(path.get(i))) return false;
            }
            return true;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Refusal r) {
            reply = Reply.error(r.status, r.key);
        } catch (Json.Bad | ClassCastException | NullPointerException | NumberFormatException e) {
            System.err.println(exchange.getRequestURI() + ": invalid_request: " + e);
            reply = Reply.error(400, "invalid_request");
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, "internal_error");
        }
        try {
            send(exchange, reply);
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        reply.headers.forEach((k, v) -> exchange.getResponseHeaders().add(k, v));
        if (reply.status == 304) {
            exchange.sendResponseHeaders(304, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        if (reply.file != null) {
            try {
                exchange.sendResponseHeaders(reply.status, reply.file.length());
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(reply.file.toPath(), out);
                }
            } finally {
                reply.file.delete();
            }
            return;
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        Call c = new Call();
        c.exchange = exchange;
        c.method = exchange.getRequestMethod();
        c.rawPath = exchange.getRequestURI().getRawPath();
        if (!c.rawPath.startsWith("/api/v1/")) throw new Refusal(404, "not_found");
        c.path = new ArrayList<>();
        for (String s : c.rawPath.substring("/api/v1/".length()).split("/", -1)) {
            c.path.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
        }
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    c.query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        // Every request that changes something must carry the CSRF header; Origin is not required,
        // since the JDK's HttpURLConnection drops it.
        if (!c.method.equals("GET") && !c.method.equals("HEAD") && !"1".equals(c.header("X-Norbevik-CSRF"))) {
            throw new Refusal(403, "csrf_failed");
        }
        c.body = readBody(exchange.getRequestBody());
        synchronized (this) {
            return route(c);
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            if (out.size() + n > MAX_BODY) throw new Refusal(413, "batch_too_large");
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private Reply route(Call c) throws Exception {
        if (c.is("GET", "version")) {
            return Reply.ok(Json.obj("release", config.get("release")));
        }
        if (c.is("GET", "auth", "registration")) {
            return Reply.ok(Json.obj("enabled", accounts.registrationEnabled(),
                    "invite_required", !accounts.inviteCodes().isEmpty()));
        }
        if (c.is("POST", "users")) {
            Map<String, Object> b = c.json();
            Map<String, Object> user = accounts.register((String) b.get("username"), (String) b.get("password"),
                    (String) b.get("invite_code"));
            return Reply.json(201, Accounts.publicUser(user));
        }
        if (c.is("POST", "auth")) {
            Map<String, Object> b = c.json();
            Map<String, Object> user = accounts.authenticate((String) b.get("username"), (String) b.get("password"));
            if (user == null) throw new Refusal(401, "invalid_credentials");
            String token = accounts.openSession(user);
            return Reply.ok(Accounts.publicUser(user)).header("Set-Cookie", COOKIE + "=" + token + "; Path=/api/v1; Max-Age="
                    + accounts.sessionSeconds() + "; HttpOnly; SameSite=Strict" + (https ? "; Secure" : ""));
        }

        // Everything below needs a live session.
        c.session = accounts.session(cookie(c.header("Cookie")));
        if (c.session == null) throw new Refusal(401, "session_expired");
        c.user = accounts.user((String) c.session.get("user"));
        String key = c.header("Idempotency-Key");
        if (key == null) return authenticated(c);
        String userId = (String) c.user.get("id");
        String fingerprint = Accounts.sha256(c.method + " " + c.rawPath + "?" + c.exchange.getRequestURI().getRawQuery()
                + "\n" + Accounts.sha256(c.body));
        Reply stored = accounts.replay(userId, key, fingerprint);
        if (stored != null) return stored;
        Reply reply;
        try {
            reply = authenticated(c);
        } catch (Refusal r) {
            reply = Reply.error(r.status, r.key);
        }
        if (reply.type.startsWith("application/json") && reply.status < 500) accounts.remember(userId, key, fingerprint, reply);
        return reply;
    }

    private static String cookie(String header) {
        if (header == null) return null;
        for (String part : header.split(";")) {
            String p = part.trim();
            if (p.startsWith(COOKIE + "=")) return p.substring(COOKIE.length() + 1);
        }
        return null;
    }

    private HostedLibrary library(Call c) {
        String id = (String) c.user.get("id");
        return libraries.computeIfAbsent(id, k -> new HostedLibrary(new File(new File(dataDir, "accounts"), k)));
    }

    private Reply authenticated(Call c) throws Exception {
        // account, sessions, password, connected apps
        if (c.is("GET", "account")) return Reply.ok(Accounts.publicUser(c.user));
        if (c.is("POST", "auth", "revoke")) {
            accounts.revoke(c.session);
            return Reply.ok(Json.obj()).header("Set-Cookie", COOKIE + "=; Path=/api/v1; Max-Age=0");
        }
        if (c.is("GET", "account", "sessions")) return Reply.ok(Json.obj("sessions", accounts.listSessions(c.session)));
        if (c.is("POST", "account", "sessions", "revoke-others")) {
            return Reply.ok(Json.obj("revoked", (long) accounts.revokeOthers(c.session)));
        }
        if (c.is("POST", "account", "password")) {
            Map<String, Object> b = c.json();
            accounts.changePassword(c.user, (String) b.get("current_password"), (String) b.get("new_password"));
            return Reply.ok(Json.obj());
        }
        if (c.is("GET", "account", "oauth-grants")) return Reply.ok(accounts.grants(c.user));
        if (c.is("DELETE", "account", "oauth-grants", "*")) {
            if (!accounts.deleteGrant(c.user, c.path.get(2))) throw new Refusal(404, "not_found");
            return Reply.ok(Json.obj());
        }
        if (c.is("GET", "account", "library.sqlite")) {
            if (!"sync-ready".equals(c.query.get("mode"))) throw new Refusal(400, "invalid_request");
            HostedLibrary lib = library(c);
            if (lib.libraryId() == null) throw new Refusal(404, "library_not_found");
            return Reply.file("application/vnd.sqlite3", SyncReadyExport.write(lib.checkpoint(0), dataDir));
        }

        // catalog and posters
        if (c.is("GET", "catalog", "tmdb", "search")) {
            String kind = c.query.get("kind");
            if (!"movie".equals(kind) && !"tv".equals(kind)) throw new Refusal(400, "invalid_request");
            return Reply.ok(catalog.search(kind.equals("movie") ? "movies" : "shows", c.query.get("q")));
        }
        if (c.is("GET", "catalog", "mal", "search")) return Reply.ok(catalog.search("anime", c.query.get("q")));
        if (c.is("GET", "catalog", "tmdb", "movies", "*")) return Reply.ok(catalog.movie(Long.parseLong(c.path.get(3))));
        if (c.is("GET", "catalog", "tmdb", "shows", "*")) return Reply.ok(catalog.show(Long.parseLong(c.path.get(3))));
        if (c.is("GET", "catalog", "mal", "anime", "*")) return Reply.ok(catalog.anime(Long.parseLong(c.path.get(3))));
        if (c.is("GET", "items", "*", "poster")) return poster(c);

        if (c.path.size() > 0 && c.path.get(0).equals("sync")) return sync(c);
        throw new Refusal(404, "not_found");
    }

    /** The poster of a hosted item: its catalog entry's, found by the item's or its show's ids. */
    private Reply poster(Call c) {
        Map<String, Object> docs = library(c).entities();
        String colour = null;
        for (Object e = docs.get(c.path.get(1)); e != null && colour == null; ) {
            Map<String, Object> f = HostedLibrary.fields(e);
            String kind = HostedLibrary.kind(e);
            boolean titled = kind.equals("movie") || kind.equals("show");
            colour = catalog.posterColour(kind, titled ? (Number) f.get("tmdb") : null, (Number) f.get("mal"));
            e = f.get("parent") == null ? null : docs.get(f.get("parent"));
        }
        if (colour == null) throw new Refusal(404, "not_found");
        byte[] png = Catalog.png(colour, c.query.get("size"));
        String etag = "\"" + Accounts.sha256(png).substring(0, 20) + "\"";
        String cache = "private, max-age=86400";
        if (etag.equals(c.header("If-None-Match"))) {
            return Reply.bytes(304, "image/png", new byte[0]).header("ETag", etag).header("Cache-Control", cache);
        }
        return Reply.bytes(200, "image/png", png).header("ETag", etag).header("Cache-Control", cache);
    }

    private Reply sync(Call c) {
        HostedLibrary lib = library(c);
        try {
            return syncRoute(c, lib);
        } finally {
            lib.save();
        }
    }

    private Reply syncRoute(Call c, HostedLibrary lib) {
        // enrollment
        if (c.is("POST", "sync", "enrollment", "uploads")) {
            Map<String, Object> b = c.json();
            if (!Long.valueOf(1).equals(b.get("protocol_version"))) throw new Refusal(426, "upgrade_required");
            String installation = (String) b.get("installation_id");
            String manifest = (String) b.get("manifest_key");
            long count = ((Number) b.get("operation_count")).longValue();
            if (installation == null || manifest == null || count < 0) throw new Refusal(400, "invalid_request");
            Map<String, Object> u = lib.openUpload(installation, manifest, count);
            return Reply.ok(Json.obj("id", u.get("id"), "next_sequence", HostedLibrary.nextSequence(u)));
        }
        if (c.is("PUT", "sync", "enrollment", "uploads", "*", "chunks", "*")) {
            List<Object> ops = Json.list(c.json().get("operations"));
            if (ops == null) throw new Refusal(400, "invalid_request");
            Map<String, Object> u = lib.upload(c.path.get(3));
            lib.addChunk(u, Long.parseLong(c.path.get(5)), ops);
            return Reply.ok(Json.obj("next_sequence", HostedLibrary.nextSequence(u)));
        }
        if (c.is("POST", "sync", "enrollment", "uploads", "*", "preview")) {
            return Reply.ok(lib.preview(lib.upload(c.path.get(3))));
        }
        if (c.is("POST", "sync", "enrollment", "commit")) {
            Map<String, Object> b = c.json();
            List<Object> resolutions = b.containsKey("resolutions") ? Json.list(b.get("resolutions")) : List.of();
            if (!(b.get("preview_id") instanceof String) || resolutions == null) throw new Refusal(400, "invalid_request");
            return Reply.ok(lib.commit((String) b.get("preview_id"), resolutions));
        }

        // installations
        if (c.is("POST", "sync", "installations")) {
            Map<String, Object> b = c.json();
            lib.requireLibrary(b.get("library_id"));
            Map<String, Object> i = lib.register(HostedLibrary.newId(), (String) b.get("installation_key"), lib.head(), false);
            return Reply.json(201, Json.obj("id", i.get("id"), "library_id", lib.libraryId(), "cursor", i.get("cursor")));
        }
        if (c.is("POST", "sync", "installations", "revoke")) {
            Map<String, Object> b = c.json();
            lib.requireLibrary(b.get("library_id"));
            List<Object> ids = b.containsKey("installation_ids") ? Json.list(b.get("installation_ids")) : null;
            return Reply.ok(Json.obj("revoked", (long) lib.revoke(ids, (String) b.get("installation_key"))));
        }
        if (c.is("GET", "sync", "installations", "*")) {
            lib.requireLibrary(c.query.getOrDefault("library_id", lib.libraryId()));
            Map<String, Object> i = lib.installation(c.path.get(2));
            if (i == null) throw new Refusal(404, "installation_not_found");
            return Reply.ok(Json.obj("id", i.get("id"), "library_id", lib.libraryId(), "cursor", i.get("cursor"),
                    "confirmed", i.get("confirmed")));
        }
        if (c.is("POST", "sync", "installations", "*", "confirm")) {
            lib.requireLibrary(c.json().get("library_id"));
            Map<String, Object> i = lib.installation(c.path.get(2));
            if (i == null) throw new Refusal(404, "installation_not_found");
            i.put("confirmed", true);
            return Reply.ok(Json.obj("id", i.get("id"), "confirmed", true, "cursor", i.get("cursor")));
        }

        // proposals, revisions, checkpoints
        if (c.is("POST", "sync", "proposals")) {
            Map<String, Object> p = c.json();
            if (!Long.valueOf(1).equals(p.get("protocol_version"))) throw new Refusal(426, "upgrade_required");
            lib.requireLibrary(p.get("library_id"));
            return Reply.ok(lib.propose(p));
        }
        if (c.is("GET", "sync", "revisions")) {
            Map<String, Object> i = lib.libraryId() == null ? null : lib.installation(c.query.get("installation_id"));
            if (i == null) throw new Refusal(404, "installation_not_found");
            int limit = c.query.containsKey("limit") ? Integer.parseInt(c.query.get("limit")) : MAX_REVISIONS;
            // Out of range means the most.
            if (limit < 1 || limit > MAX_REVISIONS) limit = MAX_REVISIONS;
            return Reply.ok(lib.revisionPage(Long.parseLong(c.query.getOrDefault("after", "0")), limit));
        }
        if (c.is("GET", "sync", "checkpoint")) {
            if (lib.libraryId() == null) throw new Refusal(404, "library_not_found");
            if (c.query.containsKey("library_id")) lib.requireLibrary(c.query.get("library_id"));
            return Reply.ok(lib.checkpoint(Long.parseLong(c.query.getOrDefault("revision", "0"))));
        }
        throw new Refusal(404, "not_found");
    }
}
