// Hosted sync. The formats below are the app's own; the sync server reads and writes the same.
// All are JSON; ids are strings, revisions and cursors integers, protocol_version is 1.
//
// ENTITY  kind is a MediaType value ("movie","show","season","episode","series") or
//   "history_event". The server keeps each entity as a document of fields under its canonical id.
//   Item fields: "parent" (ref|null), "position" (int), "title", "sortable_title" (str),
//     "number" (int|null), "release_date" (int|null, epoch seconds at UTC midnight; the key is
//     "air_date" for an episode), "duration_seconds" (int|null), "on_hold" (bool),
//     "note" (str|null), "genres" ([str]), "synopsis", "original_language", "show_status"
//     (str|null), "imdb", "tmdb", "tvdb", "mal" (int|null); a season also "tmdb_mapping"
//     ({show_id,season_id,season_number,episode_start,episode_end}|null) and "mal_mapping"
//     ({anime_id,episode_start,episode_end}|null); a series also "members" ([ref], in order).
//   History event fields: "item" (ref), "event_type" ("watched"|"dropped"),
//     "event_time_millis" (int|null). Events are only created and deleted.
//   A ref is a canonical id; in an upload or a proposal it may also be the local_id of an
//   entity that a create of the same list brings (a series' members may name one created
//   later in the list, so the server gives every create its canonical id first).
//
// OPERATION  {"op_id":str, "kind":str, "local_id":str, "canonical_id":str|null,
//             "op":"create"|"update"|"delete", "fields":{...}, "base":{...}}
//   create: canonical_id null, fields = the whole document. update: fields = the changed fields
//   with their new values, base = the same fields as this device last had them from the server
//   (a field conflict is base != hosted and hosted != new). delete: fields {}, no base; the
//   server also deletes an item's descendants and their events and drops it from series
//   members. Operations apply in list order.
//
// ENROLLMENT (prepareSyncEnrollment)  {"id":enrollment id, "protocol_version":1,
//   "installation_id":str, "operations":[a create for every entity: movies, shows, seasons,
//   episodes, series, then history events]}, op_id = local_id. The id stays the same while the
//   library is unchanged. The server registers installation_id for the library at commit.
//
// ACCEPTED OUTCOME (enrollment commit reply or proposal reply; applySyncAcceptance)
//   {"transaction":{"state":"accepted","canonical_revision":R},
//    "mappings":[{"kind","local_id","canonical_id"}], "installation_id"?:str}
//   with a mapping for every entity the operations created (enrollment: every entity, also
//   those linked to existing canonical ones). R is the revision holding the operations. A
//   proposal's R must be hosted_cursor + 1 unless a checkpoint comes along, else
//   rebase_required.
//
// CONFLICTED OUTCOME (proposal reply; applySyncConflict)
//   {"transaction":{"state":"conflicted","canonical_revision":head},
//    "conflicts":[{"op_id":str, "target":{"kind":"field","name":str}|{"kind":"structure"}|
//                  {"kind":"rebase"}, "base":value, "hosted":value}]}
//   Nothing of a conflicted proposal is applied. "field" names one of title, sortable_title,
//   number, release_date, air_date, duration_seconds, on_hold, note, genres, synopsis,
//   original_language, show_status. Any other clash (parent, position, members, mappings,
//   provider ids, an update or delete of an entity the server no longer has, a create whose
//   parent is gone) is "structure"; "rebase" when the base cannot be judged.
//
// PROPOSAL (readPendingSyncProposal)  {"id":str, "protocol_version":1, "library_id":str,
//   "installation_id":str, "base_revision":hosted_cursor, "operations":[OPERATION, at most 500]}
//   returned unchanged until it is accepted or conflicted.
//
// REVISION PAGE FILE (GET /sync/revisions; applySyncRevisionPage)
//   {"revisions":[{"revision":N, "installation_id":str,
//                  "operations":[{"op_id","kind","canonical_id","op","fields"}]}]}
//   every revision after the requested cursor in ascending order, this installation's own
//   included (skipped here: their effect is local already). A library's revisions are
//   numbered 1, 2, 3... without gaps; fields hold whole values, refs are canonical ids. A gap
//   after hosted_cursor answers rebase_required.
//
// CHECKPOINT FILE  {"library_id":str, "revision":N,
//                   "entities":[{"kind","canonical_id","fields":{whole document}}]}
//   the whole hosted state at revision N.
//
// INSTALLATION  the server's register reply {"id","cursor"} reaches activateSyncInstallation
//   as {"library_id","installation_id","cursor"}; a cursor past hosted_cursor sets
//   checkpoint_required.
//
// SYNC-READY LIBRARY  a library file with meta library_id and hosted_cursor and its
//   sync_mappings, without installation, pending changes or conflicts (exportSyncReady). A
//   server writes the seed form instead: PRAGMA application_id=1314013771; PRAGMA
//   user_version=1; CREATE TABLE meta(key TEXT PRIMARY KEY, value) holding
//   ('library_id', id); CREATE TABLE sync_seed(checkpoint TEXT) holding one CHECKPOINT FILE
//   text. openLibrary turns a seed into a library at that revision (local ids = canonical ids).
//
// Locally: each write leaves a row in sync_pending (create, update with base, or delete); the
// values go out as they are when the proposal is built. Incoming documents never overwrite a
// field that a pending update holds, nor bring back an entity deleted here.
#include <algorithm>
#include <map>
#include <set>

#include "engine.h"

static std::optional<string> canon_of(const string& local) {
    Stmt s("SELECT canonical_id FROM sync_mappings WHERE local_id=?");
    return s.bind(local).step() ? std::optional<string>(s.str(0)) : std::nullopt;
}

static std::optional<string> local_of(const string& canonical) {
    Stmt s("SELECT local_id FROM sync_mappings WHERE canonical_id=?");
    return s.bind(canonical).step() ? std::optional<string>(s.str(0)) : std::nullopt;
}

static void map_ids(const string& kind, const string& local, const string& canonical) {
    run("DELETE FROM sync_mappings WHERE local_id=? OR canonical_id=?", local, canonical);
    run("INSERT INTO sync_mappings(local_id, kind, canonical_id) VALUES(?,?,?)", local, kind, canonical);
}

// Refs in fields: outgoing local -> canonical where mapped, incoming canonical -> local.
static json translate(json fields, bool outgoing) {
    auto tr = [&](json& r) {
        if (!r.is_string()) return;
        string s = r.get<string>();
        r = outgoing ? canon_of(s).value_or(s) : local_of(s).value_or(s);
    };
    for (auto k : {"parent", "item"})
        if (fields.contains(k)) tr(fields[k]);
    if (fields.contains("members") && fields["members"].is_array())
        for (auto& m : fields["members"]) tr(m);
    return fields;
}

static bool pending(const string& local, const char* op) {
    return scalar("SELECT COUNT(*) FROM sync_pending WHERE local_id=? AND op=?", local, op) > 0;
}

// ---------------------------------------------------------------------------------------------
// Recording local writes

static void bump() { meta_set("change_seq", meta_int("change_seq") + 1); }

void record_create(const string& kind, const string& id) {
    run("INSERT INTO sync_pending(op_id, entity_kind, local_id, op) VALUES(?,?,?,'create')", new_id(),
        kind, id);
    bump();
}

// Adds base values to the entity's open update, keeping older bases of the same fields.
static void record_base(const string& kind, const string& id, const json& base) {
    bump();
    if (scalar("SELECT COUNT(*) FROM sync_pending WHERE local_id=? AND op='create' AND "
               "proposal_id IS NULL",
               id))
        return;
    Stmt s("SELECT seq, base FROM sync_pending WHERE local_id=? AND op='update' AND proposal_id IS "
           "NULL ORDER BY seq DESC LIMIT 1");
    if (s.bind(id).step()) {
        json old = json::parse(s.str(1));
        for (auto& [k, v] : base.items())
            if (!old.contains(k)) old[k] = v;
        run("UPDATE sync_pending SET base=? WHERE seq=?", dump(old), s.i64(0));
        return;
    }
    run("INSERT INTO sync_pending(op_id, entity_kind, local_id, op, base) VALUES(?,?,?,'update',?)",
        new_id(), kind, id, dump(base));
}

void record_changes(const string& kind, const string& id, const json& before, const json& after) {
    json base = json::object();
    for (auto& [k, v] : after.items())
        if (!before.contains(k) || before[k] != v) base[k] = before.value(k, json());
    if (!base.empty()) record_base(kind, id, base);
}

void record_delete(const string& kind, const string& id) {
    bump();
    if (canon_of(id) || scalar("SELECT COUNT(*) FROM sync_pending WHERE local_id=? AND op='create' "
                               "AND proposal_id IS NOT NULL",
                               id))
        run("INSERT INTO sync_pending(op_id, entity_kind, local_id, op) VALUES(?,?,?,'delete')",
            new_id(), kind, id);
}

// ---------------------------------------------------------------------------------------------
// Bringing hosted documents in

static std::set<string> held_fields(const string& local) {
    std::set<string> out;
    Stmt s("SELECT base FROM sync_pending WHERE local_id=? AND op='update'");
    s.bind(local);
    while (s.step()) {
        json base = json::parse(s.str(0));
        for (auto& [k, v] : base.items()) out.insert(k);
    }
    return out;
}

static bool is_entity_kind(const string& kind) { return kind == "history_event" || is_kind(kind); }

// Creates or updates the local copy of a hosted entity; answers its local id.
static string put_entity(const string& kind, const string& canonical, const json& whole) {
    if (!is_entity_kind(kind) || !whole.is_object()) fail("invalid_request");
    json fields = translate(whole, false);
    auto mapped = local_of(canonical);
    string local = mapped.value_or(canonical);
    if (!mapped && entity_exists(kind, local) && canon_of(local)) local = new_id();
    if (!entity_exists(kind, local)) {
        if (kind == "history_event") {
            string item = q_str(fields, "item");
            if (item_kind(item).empty()) fail("rebase_required");
            run("INSERT INTO history_events(id, item_id, event_type, event_time_ms, created_ms) "
                "VALUES(?,?,?,?,?)",
                local, item, q_str(fields, "event_type"), q_oint(fields, "event_time_millis"), now_ms());
        } else {
            insert_blank(kind, local);
        }
    } else if (kind != "history_event" && item_kind(local) != kind) {
        fail("rebase_required");
    }
    if (!canon_of(local)) map_ids(kind, local, canonical);
    auto held = held_fields(local);
    for (auto& [k, v] : fields.items())
        if (!held.count(k)) apply_field(kind, local, k, v);
    return local;
}

static int kind_rank(const string& kind) {
    for (int i = 0; i < 5; i++)
        if (kind == KINDS[i]) return i;
    return 5;
}

void apply_checkpoint(const json& cp) {
    string lib = q_ostr(cp, "library_id").value_or(""), current = meta_get("library_id");
    if (!current.empty() && !lib.empty() && lib != current) fail("invalid_request");
    if (current.empty() && !lib.empty()) meta_set("library_id", lib);
    int64_t revision = q_int(cp, "revision");
    const json& entities = cp.at("entities");
    if (!entities.is_array()) fail("invalid_request");
    std::vector<const json*> order;
    for (auto& e : entities) order.push_back(&e);
    std::stable_sort(order.begin(), order.end(), [](const json* a, const json* b) {
        return kind_rank(a->at("kind").get<string>()) < kind_rank(b->at("kind").get<string>());
    });
    std::set<string> seen, dropped;
    for (auto* e : order) {
        string kind = q_str(*e, "kind"), canonical = q_str(*e, "canonical_id");
        const json& fields = e->at("fields");
        auto local = local_of(canonical);
        json up = fields.is_object() ? fields.value(kind == "history_event" ? "item" : "parent", json())
                                     : json();
        if ((local && pending(*local, "delete")) || (up.is_string() && dropped.count(up.get<string>()))) {
            dropped.insert(canonical);
            continue;
        }
        seen.insert(put_entity(kind, canonical, fields));
    }
    std::vector<string> stale;
    Stmt s("SELECT id FROM items UNION ALL SELECT id FROM history_events");
    while (s.step())
        if (!seen.count(s.str(0))) stale.push_back(s.str(0));
    for (auto& id : stale) {
        if (scalar("SELECT EXISTS(SELECT 1 FROM sync_pending WHERE local_id=?1 AND op='create') OR "
                   "EXISTS(SELECT 1 FROM sync_conflicts WHERE local_id=?1)",
                   id))
            continue;
        delete_subtree(subtree(id));
    }
    meta_set("hosted_cursor", revision);
    meta_set("checkpoint_required", 0);
}

static void apply_remote(const json& op) {
    string kind = q_str(op, "kind"), canonical = q_str(op, "canonical_id"), what = q_str(op, "op");
    if (!is_entity_kind(kind)) fail("invalid_request");
    auto local = local_of(canonical);
    // Gone here (deleted, or below a deleted item): the pending delete will reach the server.
    if (local && !entity_exists(kind, *local)) return;
    if (what == "delete") {
        if (local) delete_subtree(subtree(*local));
    } else if (what == "create" || what == "update") {
        if (what == "update" && !local && !entity_exists(kind, canonical)) fail("rebase_required");
        put_entity(kind, canonical, op.value("fields", json::object()));
    } else {
        fail("invalid_request");
    }
}

static void check_library(const json& q) {
    string current = meta_get("library_id");
    if (current.empty() || q_str(q, "library_id") != current) fail("invalid_request");
}

// ---------------------------------------------------------------------------------------------
// Handlers

json h_readSyncStatus(const json&) {
    json r = {{"protocol_version", 1},
              {"hosted_cursor", meta_int("hosted_cursor")},
              {"checkpoint_required", meta_int("checkpoint_required") != 0},
              {"pending_count", scalar("SELECT COUNT(*) FROM sync_pending")},
              {"conflict_count", scalar("SELECT COUNT(*) FROM sync_conflicts")}};
    for (auto k : {"library_id", "installation_id"})
        if (!meta_get(k).empty()) r[k] = meta_get(k);
    return r;
}

json h_prepareSyncEnrollment(const json&) {
    if (!meta_get("library_id").empty()) fail("invalid_request");
    string installation = meta_get("enrollment_installation_id");
    if (installation.empty()) meta_set("enrollment_installation_id", installation = new_id());
    string id = meta_get("enrollment_id");
    if (id.empty() || meta_int("enrollment_seq") != meta_int("change_seq")) {
        meta_set("enrollment_id", id = new_id());
        meta_set("enrollment_seq", meta_int("change_seq"));
    }
    // These changes travel in the enrollment; later ones stay pending for a proposal.
    run("UPDATE sync_pending SET proposal_id='enrollment' WHERE proposal_id IS NULL");
    json ops = json::array();
    Stmt s("SELECT kind, id FROM items ORDER BY CASE kind WHEN 'movie' THEN 0 WHEN 'show' THEN 1 "
           "WHEN 'season' THEN 2 WHEN 'episode' THEN 3 ELSE 4 END, created_ms, id");
    Stmt h("SELECT 'history_event', id FROM history_events ORDER BY created_ms, id");
    for (Stmt* st : {&s, &h})
        while (st->step()) {
            string kind = st->str(0), local = st->str(1);
            ops.push_back({{"op_id", local},
                           {"kind", kind},
                           {"local_id", local},
                           {"canonical_id", nullptr},
                           {"op", "create"},
                           {"fields", translate(doc_of(kind, local), true)}});
        }
    return {{"id", id}, {"protocol_version", 1}, {"installation_id", installation}, {"operations", ops}};
}

json h_activateSyncInstallation(const json& q) {
    string lib = q_str(q, "library_id"), installation = q_str(q, "installation_id");
    int64_t cursor = q_int(q, "cursor");
    string current = meta_get("library_id");
    if (!current.empty() && current != lib) fail("invalid_request");
    meta_set("library_id", lib);
    meta_set("installation_id", installation);
    meta_set("installation_cursor", cursor);
    if (cursor > meta_int("hosted_cursor")) meta_set("checkpoint_required", 1);
    return json::object();
}

json h_applySyncCheckpoint(const json& q) {
    check_library(q);
    json cp = read_json_file(q_str(q, "checkpoint_path"));
    if (q_ostr(cp, "library_id").value_or(meta_get("library_id")) != meta_get("library_id"))
        fail("invalid_request");
    apply_checkpoint(cp);
    return json::object();
}

json h_applySyncRevisionPage(const json& q) {
    check_library(q);
    json page = read_json_file(q_str(q, "page_path"));
    auto before = q_oint(q, "before_revision");
    const json& revisions = page.at("revisions");
    if (!revisions.is_array()) fail("invalid_request");
    std::vector<const json*> order;
    for (auto& r : revisions) order.push_back(&r);
    std::stable_sort(order.begin(), order.end(), [](const json* a, const json* b) {
        return q_int(*a, "revision") < q_int(*b, "revision");
    });
    int64_t cursor = meta_int("hosted_cursor"), applied = 0;
    string me = meta_get("installation_id");
    for (auto* r : order) {
        int64_t n = q_int(*r, "revision");
        if (n <= cursor) continue;
        if (before && n >= *before) break;
        if (n != cursor + 1) fail("rebase_required");
        if (me.empty() || q_ostr(*r, "installation_id").value_or("") != me)
            for (auto& op : r->at("operations")) apply_remote(op);
        cursor = n;
        applied++;
    }
    meta_set("hosted_cursor", cursor);
    return {{"applied", applied}};
}

json h_readPendingSyncProposal(const json&) {
    string lib = meta_get("library_id"), installation = meta_get("installation_id");
    if (lib.empty() || installation.empty()) return json::object();
    Stmt p("SELECT json FROM sync_proposal");
    if (p.step()) return {{"proposal", json::parse(p.str(0))}};
    struct Row {
        int64_t seq;
        string op_id, kind, local, op, base;
    };
    std::vector<Row> rows;
    Stmt s("SELECT seq, op_id, entity_kind, local_id, op, base FROM sync_pending WHERE proposal_id "
           "IS NULL ORDER BY seq LIMIT 500");
    while (s.step()) rows.push_back({s.i64(0), s.str(1), s.str(2), s.str(3), s.str(4), s.str(5)});
    string id = new_id();
    json ops = json::array();
    for (auto& r : rows) {
        auto canonical = canon_of(r.local);
        bool exists = entity_exists(r.kind, r.local);
        if (r.op == "create" ? !exists : (!canonical || (r.op == "update" && !exists))) {
            run("DELETE FROM sync_pending WHERE seq=?", r.seq);
            continue;
        }
        json op = {{"op_id", r.op_id}, {"kind", r.kind}, {"local_id", r.local},
                   {"canonical_id", canonical ? json(*canonical) : json(nullptr)},
                   {"op", r.op}, {"fields", json::object()}};
        if (r.op == "create") op["fields"] = translate(doc_of(r.kind, r.local), true);
        if (r.op == "update") {
            json base = json::parse(r.base), doc = doc_of(r.kind, r.local);
            for (auto& [k, v] : base.items()) op["fields"][k] = doc.value(k, json());
            op["fields"] = translate(op["fields"], true);
            op["base"] = translate(base, true);
        }
        ops.push_back(op);
        run("UPDATE sync_pending SET proposal_id=? WHERE seq=?", id, r.seq);
    }
    if (ops.empty()) return json::object();
    json proposal = {{"id", id},
                     {"protocol_version", 1},
                     {"library_id", lib},
                     {"installation_id", installation},
                     {"base_revision", meta_int("hosted_cursor")},
                     {"operations", ops}};
    run("INSERT INTO sync_proposal(id, json) VALUES(?,?)", id, dump(proposal));
    return {{"proposal", proposal}};
}

static void store_mappings(const json& outcome) {
    for (auto& m : outcome.value("mappings", json::array()))
        map_ids(q_str(m, "kind"), q_str(m, "local_id"), q_str(m, "canonical_id"));
}

json h_applySyncAcceptance(const json& q) {
    string lib = q_str(q, "library_id");
    const json& outcome = q.at("outcome");
    const json& tx = outcome.at("transaction");
    if (tx.contains("state") && tx["state"] != "accepted") fail("invalid_request");
    int64_t revision = q_int(tx, "canonical_revision");
    auto checkpoint = q_ostr(q, "checkpoint_path");
    if (meta_get("library_id").empty()) {
        string installation =
            q_ostr(outcome, "installation_id").value_or(meta_get("enrollment_installation_id"));
        if (installation.empty()) fail("invalid_request");
        meta_set("library_id", lib);
        meta_set("installation_id", installation);
        meta_set("hosted_cursor", revision);
        run("DELETE FROM sync_pending WHERE proposal_id='enrollment'");
        run("DELETE FROM meta WHERE key IN('enrollment_id','enrollment_seq','enrollment_installation_id')");
    } else {
        check_library(q);
        int64_t cursor = meta_int("hosted_cursor");
        Stmt p("SELECT id FROM sync_proposal");
        if (p.step()) {
            string id = p.str(0);
            if (q_ostr(outcome, "proposal_id").value_or(id) != id) fail("invalid_request");
            if (!checkpoint && revision > cursor + 1) fail("rebase_required");
            run("DELETE FROM sync_pending WHERE proposal_id=?", id);
            run("DELETE FROM sync_proposal");
        }
        if (revision > cursor) meta_set("hosted_cursor", revision);
    }
    store_mappings(outcome);
    if (checkpoint) apply_checkpoint(read_json_file(*checkpoint));
    return json::object();
}

json h_applySyncConflict(const json& q) {
    const json& outcome = q.at("outcome");
    Stmt p("SELECT id, json FROM sync_proposal");
    if (!p.step()) fail("invalid_request");
    string proposal_id = p.str(0);
    std::map<string, json> ops;
    json proposal = json::parse(p.str(1));
    for (auto& op : proposal["operations"]) ops[op["op_id"].get<string>()] = op;
    run("UPDATE sync_pending SET proposal_id=NULL WHERE proposal_id=?", proposal_id);
    run("DELETE FROM sync_proposal");
    for (auto& c : outcome.value("conflicts", json::array())) {
        auto it = ops.find(q_str(c, "op_id"));
        if (it == ops.end()) fail("invalid_request");
        const json& op = it->second;
        string kind = op["kind"], local = op["local_id"];
        const json& target = c.at("target");
        string tk = q_str(target, "kind");
        auto name = q_ostr(target, "name");
        if (tk == "field" ? !name || name->empty() || (*name)[0] == '$'
                          : (tk != "structure" && tk != "rebase") || name)
            fail("invalid_request");
        json local_value = op["op"] == "delete" ? json() : op["fields"];
        if (name) {
            local_value = entity_exists(kind, local) ? doc_of(kind, local).value(*name, json())
                                                     : op["fields"].value(*name, json());
            // The field leaves every open update; retry or discard settles it.
            Stmt u("SELECT seq, base FROM sync_pending WHERE local_id=? AND op='update'");
            u.bind(local);
            std::vector<std::pair<int64_t, json>> rows;
            while (u.step()) rows.push_back({u.i64(0), json::parse(u.str(1))});
            for (auto& [seq, base] : rows) {
                base.erase(*name);
                if (base.empty()) run("DELETE FROM sync_pending WHERE seq=?", seq);
                else run("UPDATE sync_pending SET base=? WHERE seq=?", dump(base), seq);
            }
        } else {
            run("DELETE FROM sync_pending WHERE op_id=?", op["op_id"]);
        }
        run("INSERT INTO sync_conflicts(id, created_ms, entity_kind, local_id, target_kind, field, "
            "base_json, local_json, hosted_json, op) VALUES(?,?,?,?,?,?,?,?,?,?)",
            new_id(), now_ms(), kind, local, tk, name, dump(c.value("base", json())),
            dump(local_value), dump(c.value("hosted", json())), dump(op));
    }
    return json::object();
}

json h_readConflicts(const json& q) {
    Page p = q_page(q);
    Stmt s("SELECT id, target_kind, field, base_json, local_json, hosted_json FROM sync_conflicts "
           "ORDER BY created_ms, id LIMIT ? OFFSET ?");
    s.bind(p.limit + 1, p.offset);
    json items = json::array();
    bool more = false;
    while (s.step()) {
        if ((int64_t)items.size() == p.limit) {
            more = true;
            break;
        }
        json target = {{"kind", s.str(1)}};
        if (!s.null(2)) target["name"] = s.str(2);
        items.push_back({{"id", s.str(0)}, {"target", target}, {"base_json", s.str(3)},
                         {"local_json", s.str(4)}, {"hosted_json", s.str(5)}});
    }
    return page_reply(items, p, more);
}

struct Conflict {
    string kind, local, target;
    std::optional<string> field;
    json hosted, local_value, op;
};

static Conflict take_conflict(const json& q) {
    string id = q_str(q, "id");
    Stmt s("SELECT entity_kind, local_id, target_kind, field, hosted_json, local_json, op FROM "
           "sync_conflicts WHERE id=?");
    if (!s.bind(id).step()) fail("not_found");
    Conflict c{s.str(0), s.str(1), s.str(2), std::nullopt, json::parse(s.str(4)),
               json::parse(s.str(5)), json::parse(s.str(6))};
    if (!s.null(3)) c.field = s.str(3);
    run("DELETE FROM sync_conflicts WHERE id=?", id);
    return c;
}

json h_retrySyncConflict(const json& q) {
    Conflict c = take_conflict(q);
    bool exists = entity_exists(c.kind, c.local);
    if (c.field) {
        if (!exists) return json::object();
        json value = c.local_value;
        if (q.contains("resolution")) value = q["resolution"].at("value");
        apply_field(c.kind, c.local, *c.field, value);
        record_base(c.kind, c.local, {{*c.field, c.hosted}});
    } else if (c.op["op"] == "create") {
        if (exists) record_create(c.kind, c.local);
    } else if (c.op["op"] == "delete") {
        if (exists) {
            delete_subtree(subtree(c.local));
            record_delete(c.kind, c.local);
        }
    } else if (exists) {
        json fields = translate(c.op["fields"], false), before = doc_of(c.kind, c.local), base;
        for (auto& [k, v] : fields.items()) {
            base[k] = before.value(k, json());
            apply_field(c.kind, c.local, k, v);
        }
        record_base(c.kind, c.local, base);
    }
    return json::object();
}

json h_discardSyncConflict(const json& q) {
    Conflict c = take_conflict(q);
    if (c.field && entity_exists(c.kind, c.local)) apply_field(c.kind, c.local, *c.field, c.hosted);
    return json::object();
}

json h_discardStructuralSyncConflict(const json& q) {
    take_conflict(q);
    if (auto path = q_ostr(q, "checkpoint_path")) {
        json cp = read_json_file(*path);
        if (q_ostr(cp, "library_id").value_or(meta_get("library_id")) != meta_get("library_id"))
            fail("invalid_request");
        apply_checkpoint(cp);
    } else {
        meta_set("checkpoint_required", 1);
    }
    return json::object();
}

json h_readCanonicalItemIds(const json& q) {
    json r = json::object();
    if (q.contains("ids") && !q["ids"].is_null()) {
        if (!q["ids"].is_array()) fail("invalid_request");
        for (auto& id : q["ids"])
            if (auto c = canon_of(id.get<string>())) r[id.get<string>()] = *c;
        return r;
    }
    Stmt s("SELECT local_id, canonical_id FROM sync_mappings WHERE kind <> 'history_event'");
    while (s.step()) r[s.str(0)] = s.str(1);
    return r;
}
