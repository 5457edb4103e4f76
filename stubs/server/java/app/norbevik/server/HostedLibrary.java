// Stand-in sync server: one account's hosted library (canonical documents, revision log,
// installations, enrollment uploads and previews, proposal outcomes) in <data>/accounts/<id>/library.json.
// The JSON shapes are the native engine's (src/main/cpp/sync.cpp, top comment).
package app.norbevik.server;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

final class HostedLibrary {
    static final Set<String> KINDS = Set.of("movie", "show", "season", "episode", "series", "history_event");
    static final Set<String> FIELD_NAMES = Set.of("title", "sortable_title", "number", "release_date", "air_date",
            "duration_seconds", "on_hold", "note", "genres", "synopsis", "original_language", "show_status");
    private static final String[] PROVIDERS = {"imdb", "tmdb", "tvdb", "mal"};
    static final int MAX_OPERATIONS = 500;

    private final File file;
    final Map<String, Object> state;

    HostedLibrary(File dir) {
        file = new File(dir, "library.json");
        state = Store.load(file);
        state.putIfAbsent("library_id", null);
        state.putIfAbsent("head", 0L);
        for (String k : new String[]{"entities", "installations", "uploads", "previews", "proposals"}) {
            state.putIfAbsent(k, Json.obj());
        }
        state.putIfAbsent("revisions", new ArrayList<>());
    }

    void save() {
        Store.save(file, state);
    }

    String libraryId() {
        return (String) state.get("library_id");
    }

    long head() {
        return ((Number) state.get("head")).longValue();
    }

    Map<String, Object> entities() {
        return Json.map(state.get("entities"));
    }

    private Map<String, Object> section(String name) {
        return Json.map(state.get(name));
    }

    private List<Object> revisions() {
        return Json.list(state.get("revisions"));
    }

    static String newId() {
        return UUID.randomUUID().toString();
    }

    static Map<String, Object> fields(Object entity) {
        return Json.map(Json.map(entity).get("fields"));
    }

    static String kind(Object entity) {
        return (String) Json.map(entity).get("kind");
    }

    /** Refuses a library_id that is not this account's library. */
    void requireLibrary(Object libraryId) {
        if (libraryId() == null || !libraryId().equals(libraryId)) throw new Refusal(404, "library_not_found");
    }

    // ---- installations

    Map<String, Object> installation(String id) {
        Map<String, Object> i = Json.map(section("installations").get(id));
        return i == null || Boolean.TRUE.equals(i.get("revoked")) ? null : i;
    }

    Map<String, Object> register(String installationId, String key, long cursor, boolean confirmed) {
        Map<String, Object> i = Json.obj("id", installationId, "cursor", cursor, "confirmed", confirmed,
                "revoked", false, "installation_key", key, "created_at", Accounts.now());
        section("installations").put(installationId, i);
        return i;
    }

    /** Revokes the given installations, or those registered under key, or else every unconfirmed one. */
    int revoke(List<Object> ids, String key) {
        int n = 0;
        for (Object o : section("installations").values()) {
            Map<String, Object> i = Json.map(o);
            boolean hit = ids != null ? ids.contains(i.get("id"))
                    : key != null ? key.equals(i.get("installation_key")) : !Boolean.TRUE.equals(i.get("confirmed"));
            if (hit && !Boolean.TRUE.equals(i.get("revoked"))) {
                i.put("revoked", true);
                n++;
            }
        }
        return n;
    }

    // ---- revision pages and checkpoints

    Map<String, Object> revisionPage(long after, int limit) {
        if (after < 0) throw new Refusal(400, "invalid_request");
        if (after > head()) throw new Refusal(409, "rebase_required");
        List<Object> page = new ArrayList<>();
        for (Object r : revisions()) {
            long n = ((Number) Json.map(r).get("revision")).longValue();
            if (n > after && page.size() < limit) page.add(r);
        }
        return Json.obj("library_id", libraryId(), "head", head(), "revisions", page);
    }

    /** The whole hosted state at revision (head when revision is 0), replayed from the log if older. */
    Map<String, Object> checkpoint(long revision) {
        if (revision < 0 || revision > head()) throw new Refusal(409, "rebase_required");
        Map<String, Object> docs = entities();
        if (revision != 0 && revision != head()) {
            docs = new LinkedHashMap<>();
            for (Object r : revisions()) {
                if (((Number) Json.map(r).get("revision")).longValue() > revision) break;
                for (Object op : Json.list(Json.map(r).get("operations"))) replay(docs, Json.map(op));
            }
        } else {
            revision = head();
        }
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Object> e : docs.entrySet()) {
            list.add(Json.obj("kind", kind(e.getValue()), "canonical_id", e.getKey(),
                    "fields", Json.copy(fields(e.getValue()))));
        }
        return Json.obj("library_id", libraryId(), "revision", revision, "entities", list);
    }

    private static void replay(Map<String, Object> docs, Map<String, Object> op) {
        String id = (String) op.get("canonical_id");
        switch ((String) op.get("op")) {
            case "create":
                docs.put(id, Json.obj("kind", op.get("kind"), "fields", Json.copy(op.get("fields"))));
                break;
            case "update":
                if (docs.containsKey(id)) fields(docs.get(id)).putAll(Json.map(Json.copy(op.get("fields"))));
                break;
            default:
                removeSubtree(docs, id);
        }
    }

    /** Removes an entity, the items below it and their history events; answers the removed ids. */
    private static Set<String> removeSubtree(Map<String, Object> docs, String id) {
        Set<String> gone = new HashSet<>();
        if (docs.remove(id) != null) gone.add(id);
        boolean more = true;
        while (more) {
            more = false;
            for (Map.Entry<String, Object> e : new ArrayList<>(docs.entrySet())) {
                Object up = fields(e.getValue()).get("history_event".equals(kind(e.getValue())) ? "item" : "parent");
                if (up != null && gone.contains(up)) {
                    docs.remove(e.getKey());
                    gone.add(e.getKey());
                    more = true;
                }
            }
        }
        return gone;
    }

    private Map<String, Object> addRevision(String installationId, List<Object> ops) {
        long r = head() + 1;
        Map<String, Object> revision = Json.obj("revision", r, "installation_id", installationId, "operations", ops);
        revisions().add(revision);
        state.put("head", r);
        Map<String, Object> inst = installation(installationId);
        if (inst != null) inst.put("cursor", r);
        return revision;
    }

    // ---- proposals

    /** Applies a proposal at once, or answers field-level conflicts and applies nothing. */
    Map<String, Object> propose(Map<String, Object> p) {
        String id = (String) p.get("id");
        Map<String, Object> done = Json.map(section("proposals").get(id));
        if (done != null) return done;
        List<Object> ops = Json.list(p.get("operations"));
        if (id == null || ops == null || !(p.get("base_revision") instanceof Long)) throw new Refusal(400, "invalid_request");
        if (ops.size() > MAX_OPERATIONS) throw new Refusal(413, "batch_too_large");
        long base = (Long) p.get("base_revision");
        if (base > head() || base < 0) throw new Refusal(409, "rebase_required");
        String installationId = (String) p.get("installation_id");
        if (installation(installationId) == null) throw new Refusal(403, "installation_revoked");

        Map<String, Object> docs = Json.map(Json.copy(entities()));
        Map<String, String> created = new HashMap<>();
        List<Object> conflicts = new ArrayList<>();
        List<Object> applied = new ArrayList<>();
        List<Object> mappings = new ArrayList<>();
        // A series' members may name an entity created later in the list.
        for (Object o : ops) {
            Map<String, Object> op = Json.map(o);
            if (op != null && "create".equals(op.get("op")) && op.get("local_id") instanceof String) {
                created.put((String) op.get("local_id"), newId());
            }
        }
        for (Object o : ops) {
            Map<String, Object> op = Json.map(o);
            String opId = (String) op.get("op_id");
            String kind = (String) op.get("kind");
            Map<String, Object> fields = Json.map(op.get("fields"));
            if (opId == null || !KINDS.contains(kind) || fields == null || !(op.get("local_id") instanceof String)) {
                throw new Refusal(400, "invalid_request");
            }
            String what = String.valueOf(op.get("op"));
            String canonical = (String) op.get("canonical_id");
            Map<String, Object> resolved = resolveRefs(fields, created, docs);
            if (what.equals("create")) {
                if (resolved == null) {
                    conflicts.add(conflict(opId, "structure", null, null, null));
                    continue;
                }
                String cid = created.get((String) op.get("local_id"));
                docs.put(cid, Json.obj("kind", kind, "fields", resolved));
                applied.add(Json.obj("op_id", opId, "kind", kind, "canonical_id", cid, "op", "create", "fields", Json.copy(resolved)));
                mappings.add(Json.obj("kind", kind, "local_id", op.get("local_id"), "canonical_id", cid));
                continue;
            }
            Object hostedEntity = canonical == null ? null : docs.get(canonical);
            if (hostedEntity == null || !kind.equals(kind(hostedEntity))) {
                conflicts.add(conflict(opId, "structure", null, null, null));
                continue;
            }
            if (what.equals("delete")) {
                Set<String> gone = removeSubtree(docs, canonical);
                applied.add(Json.obj("op_id", opId, "kind", kind, "canonical_id", canonical, "op", "delete", "fields", Json.obj()));
                dropMembers(docs, gone, opId, applied);
                continue;
            }
            if (!what.equals("update")) throw new Refusal(400, "invalid_request");
            if (resolved == null) {
                conflicts.add(conflict(opId, "structure", null, null, null));
                continue;
            }
            Map<String, Object> baseValues = Json.map(op.get("base"));
            Map<String, Object> hosted = fields(hostedEntity);
            boolean clash = false;
            for (Map.Entry<String, Object> f : resolved.entrySet()) {
                String name = f.getKey();
                Object now = hosted.get(name);
                if (Objects.equals(now, f.getValue())) continue;
                if (baseValues == null || !baseValues.containsKey(name)) {
                    conflicts.add(conflict(opId, "rebase", null, null, now));
                    clash = true;
                } else if (!Objects.equals(now, baseValues.get(name))) {
                    conflicts.add(conflict(opId, FIELD_NAMES.contains(name) ? "field" : "structure",
                            FIELD_NAMES.contains(name) ? name : null, baseValues.get(name), now));
                    clash = true;
                }
            }
            if (clash) continue;
            hosted.putAll(resolved);
            applied.add(Json.obj("op_id", opId, "kind", kind, "canonical_id", canonical, "op", "update", "fields", Json.copy(resolved)));
        }
        if (!conflicts.isEmpty()) {
            return Json.obj("transaction", Json.obj("state", "conflicted", "canonical_revision", head()),
                    "proposal_id", id, "conflicts", conflicts);
        }
        state.put("entities", docs);
        Map<String, Object> revision = addRevision(installationId, applied);
        Map<String, Object> outcome = Json.obj("transaction", Json.obj("state", "accepted",
                "canonical_revision", revision.get("revision")), "proposal_id", id, "mappings", mappings);
        section("proposals").put(id, outcome);
        return outcome;
    }

    private static Map<String, Object> conflict(String opId, String target, String name, Object base, Object hosted) {
        Map<String, Object> t = Json.obj("kind", target);
        if (name != null) t.put("name", name);
        return Json.obj("op_id", opId, "target", t, "base", base, "hosted", hosted);
    }

    /** A series that loses members to a delete gets an update of its member list in the same revision. */
    private static void dropMembers(Map<String, Object> docs, Set<String> gone, String opId, List<Object> applied) {
        for (Map.Entry<String, Object> e : docs.entrySet()) {
            List<Object> members = Json.list(fields(e.getValue()).get("members"));
            if (members != null && members.removeIf(gone::contains)) {
                applied.add(Json.obj("op_id", opId + ":" + e.getKey(), "kind", kind(e.getValue()), "canonical_id", e.getKey(),
                        "op", "update", "fields", Json.obj("members", Json.copy(members))));
            }
        }
    }

    /**
     * The fields with every ref ("parent", "item", "members") made canonical: a local id that a
     * create of the same list brings, or a canonical id the library has. Null when a ref is gone.
     */
    private static Map<String, Object> resolveRefs(Map<String, Object> fields, Map<String, String> created, Map<String, Object> docs) {
        Map<String, Object> out = Json.map(Json.copy(fields));
        for (String k : new String[]{"parent", "item"}) {
            if (out.get(k) instanceof String) {
                String ref = resolve((String) out.get(k), created, docs);
                if (ref == null) return null;
                out.put(k, ref);
            }
        }
        List<Object> members = Json.list(out.get("members"));
        if (members != null) {
            for (int i = 0; i < members.size(); i++) {
                String ref = members.get(i) instanceof String ? resolve((String) members.get(i), created, docs) : null;
                if (ref == null) return null;
                members.set(i, ref);
            }
        }
        return out;
    }

    private static String resolve(String ref, Map<String, String> created, Map<String, Object> docs) {
        if (created.containsKey(ref)) return created.get(ref);
        return docs.containsKey(ref) ? ref : null;
    }

    // ---- enrollment

    Map<String, Object> upload(String id) {
        Map<String, Object> u = Json.map(section("uploads").get(id));
        if (u == null) throw new Refusal(404, "not_found");
        return u;
    }

    /** Resumes the unfinished upload of the same installation and manifest, or opens a new one. */
    Map<String, Object> openUpload(String installationId, String manifestKey, long count) {
        for (Object o : section("uploads").values()) {
            Map<String, Object> u = Json.map(o);
            // A committed one answers again: its preview replays, and so does its commit.
            if (installationId.equals(u.get("installation_id")) && manifestKey.equals(u.get("manifest_key"))
                    && ((Number) u.get("operation_count")).longValue() == count) {
                return u;
            }
        }
        Map<String, Object> u = Json.obj("id", newId(), "installation_id", installationId, "manifest_key", manifestKey,
                "operation_count", count, "chunks", 0L, "operations", new ArrayList<>());
        section("uploads").put((String) u.get("id"), u);
        return u;
    }

    static long nextSequence(Map<String, Object> upload) {
        return ((Number) upload.get("chunks")).longValue() + 1;
    }

    void addChunk(Map<String, Object> upload, long sequence, List<Object> operations) {
        long next = nextSequence(upload);
        if (sequence < next) return;
        if (sequence != next) throw new Refusal(409, "chunk_out_of_order");
        List<Object> all = Json.list(upload.get("operations"));
        if (operations.size() > MAX_OPERATIONS) throw new Refusal(413, "batch_too_large");
        if (all.size() + operations.size() > ((Number) upload.get("operation_count")).longValue()) {
            throw new Refusal(400, "invalid_request");
        }
        for (Object o : operations) {
            Map<String, Object> op = Json.map(o);
            if (op == null || !"create".equals(op.get("op")) || !KINDS.contains(op.get("kind"))
                    || !(op.get("local_id") instanceof String) || Json.map(op.get("fields")) == null) {
                throw new Refusal(400, "invalid_request");
            }
        }
        all.addAll(operations);
        upload.put("chunks", sequence);
    }

    Map<String, Object> preview(Map<String, Object> upload) {
        for (Object o : section("previews").values()) {
            Map<String, Object> done = Json.map(o);
            if (done.get("upload").equals(upload.get("id")) && done.get("outcome") != null) {
                return Json.obj("id", done.get("id"), "library_id", done.get("library_id"), "conflicts", new ArrayList<>());
            }
        }
        List<Object> ops = Json.list(upload.get("operations"));
        if (ops.size() != ((Number) upload.get("operation_count")).longValue()) throw new Refusal(409, "upload_incomplete");
        if (libraryId() == null) state.put("library_id", newId());
        List<Object> conflicts = new ArrayList<>();
        match(ops, null, conflicts);
        Map<String, Object> preview = Json.obj("id", newId(), "upload", upload.get("id"), "library_id", libraryId(),
                "conflicts", conflicts);
        section("previews").put((String) preview.get("id"), preview);
        return Json.obj("id", preview.get("id"), "library_id", libraryId(), "conflicts", Json.copy(conflicts));
    }

    Map<String, Object> commit(String previewId, List<Object> resolutions) {
        Map<String, Object> preview = Json.map(section("previews").get(previewId));
        if (preview == null) throw new Refusal(404, "not_found");
        if (preview.get("outcome") != null) return Json.map(preview.get("outcome"));
        Map<String, Object> upload = upload((String) preview.get("upload"));
        Map<String, String> chosen = new HashMap<>();
        for (Object o : resolutions) {
            Map<String, Object> r = Json.map(o);
            if (r == null || !(r.get("local_id") instanceof String)) throw new Refusal(400, "invalid_request");
            String pick = (String) r.get("canonical_id");
            if (pick != null && chosen.containsValue(pick)) throw new Refusal(400, "invalid_request");
            chosen.put((String) r.get("local_id"), pick);
        }
        for (Object o : Json.list(preview.get("conflicts"))) {
            Map<String, Object> c = Json.map(o);
            String pick = chosen.get(c.get("local_id"));
            if (pick != null && !Json.list(c.get("candidates")).contains(pick)) throw new Refusal(400, "invalid_request");
            if (pick != null && !entities().containsKey(pick)) throw new Refusal(409, "enrollment_changed");
        }
        List<Object> ops = Json.list(upload.get("operations"));
        Map<String, String> links = match(ops, chosen, null);
        Map<String, String> created = new HashMap<>(links);
        for (Object o : ops) created.putIfAbsent((String) Json.map(o).get("local_id"), newId());
        List<Object> applied = new ArrayList<>();
        List<Object> mappings = new ArrayList<>();
        Map<String, Object> docs = entities();
        for (Object o : ops) {
            Map<String, Object> op = Json.map(o);
            String local = (String) op.get("local_id");
            String kind = (String) op.get("kind");
            String cid = created.get(local);
            if (!links.containsKey(local)) {
                Map<String, Object> resolved = resolveRefs(Json.map(op.get("fields")), created, docs);
                if (resolved == null) throw new Refusal(400, "invalid_request");
                docs.put(cid, Json.obj("kind", kind, "fields", resolved));
                applied.add(Json.obj("op_id", op.get("op_id"), "kind", kind, "canonical_id", cid, "op", "create",
                        "fields", Json.copy(resolved)));
            }
            mappings.add(Json.obj("kind", kind, "local_id", local, "canonical_id", cid));
        }
        String installationId = (String) upload.get("installation_id");
        register(installationId, null, head(), true);
        Map<String, Object> revision = addRevision(installationId, applied);
        Map<String, Object> outcome = Json.obj("transaction", Json.obj("state", "accepted",
                        "canonical_revision", revision.get("revision")), "library_id", libraryId(),
                "installation_id", installationId, "mappings", mappings);
        preview.put("outcome", outcome);
        upload.put("committed", true);
        upload.put("operations", new ArrayList<>());
        return outcome;
    }

    /**
     * Links enrolled entities to canonical ones. Movies, shows and series with one candidate that
     * shares a provider id are linked; other candidates (more than one, or a title match only)
     * become conflicts for the person to settle, unless chosen holds the answer (a missing or null
     * choice creates a new entity). Seasons and episodes link by number below a linked parent;
     * history events when a linked item already has the same event.
     */
    private Map<String, String> match(List<Object> ops, Map<String, String> chosen, List<Object> conflicts) {
        Map<String, String> links = new HashMap<>();
        Set<String> taken = new HashSet<>();
        Map<String, Object> docs = entities();
        for (Object o : ops) {
            Map<String, Object> op = Json.map(o);
            String local = (String) op.get("local_id");
            String kind = (String) op.get("kind");
            Map<String, Object> f = Json.map(op.get("fields"));
            String link = null;
            if (kind.equals("movie") || kind.equals("show") || kind.equals("series")) {
                List<String> strong = new ArrayList<>();
                List<String> weak = new ArrayList<>();
                for (Map.Entry<String, Object> e : docs.entrySet()) {
                    if (!kind.equals(kind(e.getValue())) || taken.contains(e.getKey())) continue;
                    Map<String, Object> h = fields(e.getValue());
                    if (sharesProviderId(f, h)) strong.add(e.getKey());
                    else if (normal(f.get("title")).equals(normal(h.get("title")))) weak.add(e.getKey());
                }
                if (chosen != null && chosen.containsKey(local)) {
                    link = chosen.get(local);
                } else if (strong.size() == 1 && weak.isEmpty()) {
                    link = strong.get(0);
                } else if (!strong.isEmpty() || !weak.isEmpty()) {
                    strong.addAll(weak);
                    if (conflicts != null) {
                        Map<String, Object> labels = new LinkedHashMap<>();
                        for (String c : strong) labels.put(c, label(fields(docs.get(c))));
                        conflicts.add(Json.obj("local_id", local, "kind", kind, "candidates", new ArrayList<Object>(strong),
                                "local_label", label(f), "candidate_labels", labels));
                    }
                }
            } else {
                String upKey = kind.equals("history_event") ? "item" : "parent";
                String up = f.get(upKey) instanceof String ? links.get((String) f.get(upKey)) : null;
                if (up != null) {
                    for (Map.Entry<String, Object> e : docs.entrySet()) {
                        Map<String, Object> h = fields(e.getValue());
                        if (!kind.equals(kind(e.getValue())) || taken.contains(e.getKey()) || !up.equals(h.get(upKey))) continue;
                        boolean same = kind.equals("history_event")
                                ? Objects.equals(f.get("event_type"), h.get("event_type")) && Objects.equals(f.get("event_time_millis"), h.get("event_time_millis"))
                                : f.get("number") != null && Objects.equals(f.get("number"), h.get("number"));
                        if (same) {
                            link = e.getKey();
                            break;
                        }
                    }
                }
            }
            if (link != null) {
                links.put(local, link);
                taken.add(link);
            }
        }
        return links;
    }

    private static boolean sharesProviderId(Map<String, Object> a, Map<String, Object> b) {
        for (String p : PROVIDERS) {
            if (a.get(p) != null && Objects.equals(a.get(p), b.get(p))) return true;
        }
        return false;
    }

    private static String normal(Object title) {
        return title == null ? "" : title.toString().trim().toLowerCase(Locale.ROOT);
    }

    private static String label(Map<String, Object> f) {
        Object date = f.get("release_date");
        String title = String.valueOf(f.get("title"));
        if (!(date instanceof Number)) return title;
        long year = java.time.Instant.ofEpochSecond(((Number) date).longValue()).atZone(java.time.ZoneOffset.UTC).getYear();
        return title + " (" + year + ")";
    }
}
