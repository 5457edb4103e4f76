// Items: reads, writes, structure, provider ids and mappings, catalog import, and the item
// documents that sync carries (doc_of / apply_field).
#include <algorithm>
#include <climits>
#include <set>

#include "engine.h"

static int64_t cp_len(const string& s) {
    int64_t n = 0;
    for (unsigned char c : s)
        if ((c & 0xC0) != 0x80) n++;
    return n;
}

static string trim(const string& s) {
    const char* ws = " \t\n\r\f\v";
    size_t a = s.find_first_not_of(ws);
    if (a == string::npos) return "";
    return s.substr(a, s.find_last_not_of(ws) - a + 1);
}

string item_kind(const string& id) {
    Stmt s("SELECT kind FROM items WHERE id=?");
    return s.bind(id).step() ? s.str(0) : string();
}

void require_item(const string& id, const string& kind) {
    if (item_kind(id) != kind) fail("not_found");
}

static json details_json(const string& id) {
    json d = {{"synopsis", nullptr}, {"genres", json::array()}, {"original_language", nullptr},
              {"show_status", nullptr}, {"revision", 0}};
    Stmt s("SELECT synopsis, genres, original_language, show_status, revision FROM item_metadata "
           "WHERE item_id=?");
    if (s.bind(id).step()) {
        json genres = json::parse(s.str(1), nullptr, false);
        d = {{"synopsis", s.val(0)},
             {"genres", genres.is_array() ? genres : json::array()},
             {"original_language", s.val(2)},
             {"show_status", s.val(3)},
             {"revision", s.i64(4)}};
    }
    return d;
}

static json mapping_json(const string& id, const string& provider) {
    Stmt s("SELECT show_id, season_id, season_number, anime_id, episode_start, episode_end "
           "FROM provider_mappings WHERE item_id=? AND provider=?");
    if (!s.bind(id, provider).step()) return nullptr;
    if (provider == "tmdb")
        return {{"show_id", s.val(0)}, {"season_id", s.val(1)}, {"season_number", s.val(2)},
                {"episode_start", s.i64(4)}, {"episode_end", s.i64(5)}};
    return {{"anime_id", s.val(3)}, {"episode_start", s.i64(4)}, {"episode_end", s.i64(5)}};
}

static const char* const ID_KEYS[4] = {"imdb", "tmdb", "tvdb", "mal"};

static json ids_of(const string& id) {
    json ids = json::object();
    if (id.empty()) return ids;
    Stmt s("SELECT imdb, tmdb, tvdb, mal FROM items WHERE id=?");
    if (s.bind(id).step())
        for (int i = 0; i < 4; i++)
            if (!s.null(i)) ids[ID_KEYS[i]] = s.i64(i);
    return ids;
}

json item_json(const string& id) {
    Stmt s("SELECT kind, title, sortable_title, date_seconds, duration_seconds, on_hold, "
           "parent_id, show_id, show_title, season_number, episode_number, number "
           "FROM item_view WHERE id=?");
    if (!s.bind(id).step()) fail("not_found");
    string kind = s.str(0), title = s.str(1), sortable = s.str(2);
    if (trim(title).empty() && !s.null(11) && (kind == "season" || kind == "episode"))
        title = (kind == "season" ? "Season " : "Episode ") + std::to_string(s.i64(11));
    if (trim(sortable).empty()) sortable = title;
    json j = {{"id", id}, {"kind", kind}, {"title", title}, {"sortable_title", sortable},
              {"on_hold", s.i64(5) != 0}};
    const char* optional[] = {"date_seconds", "duration_seconds", "parent_id",    "show_id",
                              "show_title",   "season_number",    "episode_number"};
    for (int i = 0; i < 7; i++)
        if (!s.null(3 + i + (i >= 2 ? 1 : 0))) j[optional[i]] = s.val(3 + i + (i >= 2 ? 1 : 0));
    j["extern_ids"] = ids_of(id);
    j["details"] = details_json(id);
    Stmt n("SELECT note, revision FROM item_notes WHERE item_id=? AND note IS NOT NULL");
    if (n.bind(id).step()) j["note"] = {{"note", n.str(0)}, {"revision", n.i64(1)}};
    return j;
}

// ---------------------------------------------------------------------------------------------
// Sync documents: every synced field of an entity, references as local ids.

json doc_of(const string& kind, const string& id) {
    if (kind == "history_event") {
        Stmt s("SELECT item_id, event_type, event_time_ms FROM history_events WHERE id=?");
        if (!s.bind(id).step()) fail("not_found");
        return {{"item", s.str(0)}, {"event_type", s.str(1)}, {"event_time_millis", s.val(2)}};
    }
    Stmt s("SELECT parent_id, position, title, sortable_title, number, date_seconds, "
           "duration_seconds, on_hold, imdb, tmdb, tvdb, mal FROM items WHERE id=?");
    if (!s.bind(id).step()) fail("not_found");
    json d = {{"parent", s.val(0)},
              {"position", s.i64(1)},
              {"title", s.str(2)},
              {"sortable_title", s.str(3)},
              {"number", s.val(4)},
              {kind == "episode" ? "air_date" : "release_date", s.val(5)},
              {"duration_seconds", s.val(6)},
              {"on_hold", s.i64(7) != 0}};
    for (int i = 0; i < 4; i++) d[ID_KEYS[i]] = s.val(8 + i);
    json det = details_json(id);
    for (auto k : {"synopsis", "genres", "original_language", "show_status"}) d[k] = det[k];
    Stmt n("SELECT note FROM item_notes WHERE item_id=?");
    d["note"] = n.bind(id).step() ? n.val(0) : json(nullptr);
    if (kind == "season") {
        d["tmdb_mapping"] = mapping_json(id, "tmdb");
        d["mal_mapping"] = mapping_json(id, "mal");
    }
    if (kind == "series") {
        json members = json::array();
        Stmt m("SELECT item_id FROM series_members WHERE series_id=? ORDER BY position");
        m.bind(id);
        while (m.step()) members.push_back(m.str(0));
        d["members"] = members;
    }
    return d;
}

static json int_or_null(const json& v) {
    if (v.is_null() || v.is_number_integer()) return v;
    fail("invalid_request");
}

static json str_or_null(const json& v) {
    if (v.is_null() || v.is_string()) return v;
    fail("invalid_request");
}

static void set_mapping(const string& id, const string& provider, const json& v) {
    run("DELETE FROM provider_mappings WHERE item_id=? AND provider=?", id, provider);
    if (v.is_null()) return;
    if (!v.is_object()) fail("invalid_request");
    auto get = [&](const char* k) { return v.contains(k) ? int_or_null(v[k]) : json(nullptr); };
    run("INSERT INTO provider_mappings(item_id, provider, show_id, season_id, season_number, "
        "anime_id, episode_start, episode_end) VALUES(?,?,?,?,?,?,?,?)",
        id, provider, get("show_id"), get("season_id"), get("season_number"), get("anime_id"),
        q_int(v, "episode_start"), q_int(v, "episode_end"));
}

void apply_field(const string& kind, const string& id, const string& key, const json& v) {
    if (kind == "history_event") {
        if (key == "item") {
            if (item_kind(v.get<string>()).empty()) fail("rebase_required");
            run("UPDATE history_events SET item_id=? WHERE id=?", v.get<string>(), id);
        } else if (key == "event_type") {
            if (v != "watched" && v != "dropped") fail("invalid_request");
            run("UPDATE history_events SET event_type=? WHERE id=?", v, id);
        } else if (key == "event_time_millis") {
            run("UPDATE history_events SET event_time_ms=? WHERE id=?", int_or_null(v), id);
        }
        return;
    }
    int64_t now = now_ms();
    auto col = [&](const string& c, const json& value) {
        run("UPDATE items SET " + c + "=?, updated_ms=? WHERE id=? AND " + c + " IS NOT ?", value,
            now, id, value);
    };
    if (key == "parent") {
        if (!v.is_null() && item_kind(v.get<string>()).empty()) fail("rebase_required");
        col("parent_id", str_or_null(v));
    } else if (key == "title" || key == "sortable_title") {
        col(key, v.is_null() ? json("") : json(v.get<string>()));
    } else if (key == "position") {
        col(key, v.is_null() ? json(0) : int_or_null(v));
    } else if (key == "number" || key == "duration_seconds" || key == "imdb" || key == "tmdb" ||
               key == "tvdb" || key == "mal") {
        col(key, int_or_null(v));
    } else if (key == "release_date" || key == "air_date") {
        col("date_seconds", int_or_null(v));
    } else if (key == "on_hold") {
        col(key, v.get<bool>());
    } else if (key == "note") {
        run("INSERT INTO item_notes(item_id) VALUES(?) ON CONFLICT DO NOTHING", id);
        run("UPDATE item_notes SET note=?, revision=revision+1 WHERE item_id=? AND note IS NOT ?",
            str_or_null(v), id, v);
    } else if (key == "synopsis" || key == "original_language" || key == "show_status" ||
               key == "genres") {
        json value = str_or_null(key == "genres" ? json(dump(v.is_null() ? json::array() : v)) : v);
        if (key == "genres")
            for (auto& g : v.is_null() ? json::array() : v) g.get<string>();
        run("INSERT INTO item_metadata(item_id) VALUES(?) ON CONFLICT DO NOTHING", id);
        run("UPDATE item_metadata SET " + key + "=?, revision=revision+1 WHERE item_id=? AND " +
                key + " IS NOT ?",
            value, id, value);
    } else if (key == "tmdb_mapping" || key == "mal_mapping") {
        if (mapping_json(id, key.substr(0, key.find('_'))) != v)
            set_mapping(id, key.substr(0, key.find('_')), v);
    } else if (key == "members") {
        run("DELETE FROM series_members WHERE series_id=?", id);
        int64_t pos = 0;
        for (auto& m : v.is_null() ? json::array() : v) {
            string k = item_kind(m.get<string>());
            if (k == "movie" || k == "show" || k == "season")
                run("INSERT OR IGNORE INTO series_members(series_id, item_id, position) "
                    "VALUES(?,?,?)",
                    id, m.get<string>(), pos++);
        }
    }
}

bool entity_exists(const string& kind, const string& id) {
    if (kind == "history_event") return scalar("SELECT COUNT(*) FROM history_events WHERE id=?", id);
    return !item_kind(id).empty();
}

void insert_blank(const string& kind, const string& id) {
    int64_t now = now_ms();
    run("INSERT INTO items(id, kind, title, sortable_title, created_ms, updated_ms) "
        "VALUES(?,?,'','',?,?)",
        id, kind, now, now);
}

std::vector<string> subtree(const string& id) {
    std::vector<string> ids;
    Stmt s("WITH RECURSIVE t(id) AS (SELECT id FROM items WHERE id=?1 "
           "UNION SELECT i.id FROM items i JOIN t ON i.parent_id=t.id) "
           "SELECT id FROM t UNION ALL SELECT h.id FROM history_events h JOIN t ON h.item_id=t.id "
           "UNION ALL SELECT id FROM history_events WHERE id=?1");
    s.bind(id);
    while (s.step()) ids.push_back(s.str(0));
    return ids;
}

void delete_subtree(const std::vector<string>& ids) {
    for (auto& id : ids) {
        run("DELETE FROM items WHERE id=?", id);
        run("DELETE FROM history_events WHERE id=?", id);
        run("DELETE FROM sync_pending WHERE local_id=? AND proposal_id IS NULL", id);
    }
}

// ---------------------------------------------------------------------------------------------
// Reads

static json id_page(const string& sql, std::vector<json> args, const Page& p,
                    json (*fn)(const string&)) {
    args.push_back(p.limit + 1);
    args.push_back(p.offset);
    Stmt s(sql + " LIMIT ? OFFSET ?");
    s.bindv(args);
    json items = json::array();
    bool more = false;
    while (s.step()) {
        if ((int64_t)items.size() == p.limit) {
            more = true;
            break;
        }
        items.push_back(fn(s.str(0)));
    }
    return page_reply(items, p, more);
}

json h_readItem(const json& q) {
    string id = q_str(q, "id");
    require_item(id, q_str(q, "kind"));
    return item_json(id);
}

json h_readCatalog(const json& q) {
    Page p = q_page(q);
    string sql = "SELECT v.id FROM item_view v WHERE 1";
    std::vector<json> args;
    if (auto kind = q_ostr(q, "kind")) {
        if (!is_kind(*kind)) fail("invalid_request");
        sql += " AND v.kind=?";
        args.push_back(*kind);
    }
    if (auto search = q_ostr(q, "search")) {
        string term = trim(*search);
        if (cp_len(term) > 512) fail("invalid_request");
        if (!term.empty()) {
            sql += " AND (instr(lower(v.title), lower(?1)) > 0 OR "
                   "instr(lower(v.sortable_title), lower(?1)) > 0)";
            sql.replace(sql.find("?1"), 2, "?");
            sql.replace(sql.find("?1"), 2, "?");
            args.push_back(term);
            args.push_back(term);
        }
    }
    if (q.contains("on_hold") && !q["on_hold"].is_null()) {
        sql += " AND v.on_hold=?";
        args.push_back(q_bool(q, "on_hold"));
    }
    if (!q.contains("top_level_only") || q_bool(q, "top_level_only")) sql += " AND v.parent_id IS NULL";
    string sort = q_ostr(q, "sort").value_or("title");
    string by_title = "COALESCE(NULLIF(v.sortable_title, ''), v.title) COLLATE NOCASE";
    if (sort == "title")
        sql += " ORDER BY " + by_title + ", v.id";
    else if (sort == "recent")
        sql += " ORDER BY (SELECT MAX(COALESCE(h.event_time_ms, h.created_ms)) FROM history_events h "
               "JOIN item_view e ON e.id=h.item_id WHERE e.id=v.id OR e.parent_id=v.id OR "
               "e.show_id=v.id) DESC NULLS LAST, v.updated_ms DESC, v.id";
    else if (sort == "release_date")
        sql += " ORDER BY v.date_seconds IS NULL, v.date_seconds, " + by_title + ", v.id";
    else if (sort == "number")
        sql += " ORDER BY v.season_number IS NULL, v.season_number, v.episode_number, " + by_title +
               ", v.id";
    else
        fail("invalid_request");
    return id_page(sql, args, p, item_json);
}

static std::vector<string> members_of(const string& series) {
    std::vector<string> out;
    json doc = doc_of("series", series);
    for (auto& m : doc["members"]) out.push_back(m.get<string>());
    return out;
}

json h_readSeriesMembers(const json& q) {
    string id = q_str(q, "id");
    Page p = q_page(q);
    require_item(id, "series");
    return id_page("SELECT item_id FROM series_members WHERE series_id=? ORDER BY position", {id}, p,
                   item_json);
}

json h_readChildren(const json& q) {
    string id = q_str(q, "id"), kind = q_str(q, "kind");
    Page p = q_page(q);
    require_item(id, kind);
    if (kind == "series") return h_readSeriesMembers(q);
    return id_page("SELECT id FROM items WHERE parent_id=? ORDER BY position, number, id", {id}, p,
                   item_json);
}

json h_readProviders(const json& q) {
    string id = q_str(q, "id"), kind = q_str(q, "kind");
    require_item(id, kind);
    Stmt s("SELECT parent_id, show_id, number FROM item_view WHERE id=?");
    s.bind(id).step();
    string season = kind == "season" ? id : kind == "episode" ? s.str(0) : "";
    json direct = ids_of(id), effective = direct;
    for (const string& up : {season == id ? string() : season, s.str(1)}) {
        json inherited = ids_of(up);
        for (auto& [k, v] : inherited.items())
            if (!effective.contains(k)) effective[k] = v;
    }
    json r = {{"direct_ids", direct}, {"effective_ids", effective},
              {"episode_coordinates", json::array()}};
    for (string provider : {"tmdb", "mal"}) {
        json m = season.empty() ? json() : mapping_json(season, provider);
        if (m.is_null()) continue;
        r[provider + "_binding"] = m;
        if (kind != "episode" || s.null(2)) continue;
        int64_t n = s.i64(2), at = m["episode_start"].get<int64_t>() + n - 1;
        if (n < 1 || at > m["episode_end"].get<int64_t>()) continue;
        if (provider == "tmdb")
            r["episode_coordinates"].push_back({{"provider", "tmdb"},
                                                {"show_id", m["show_id"]},
                                                {"season_id", m["season_id"]},
                                                {"season_number", m["season_number"]},
                                                {"episode_number", at}});
        else
            r["episode_coordinates"].push_back({{"provider", "mal"},
                                                {"show_id", m["anime_id"]},
                                                {"season_id", m["anime_id"]},
                                                {"season_number", 1},
                                                {"episode_number", at}});
    }
    return r;
}

// ---------------------------------------------------------------------------------------------
// Writes

struct Fields {
    string title, sortable;
    opt_i64 number, date, duration;
};

static Fields check_fields(const string& kind, const json& f) {
    bool nested = kind == "season" || kind == "episode";
    Fields r;
    r.title = trim(q_ostr(f, "title").value_or(""));
    if ((!nested && r.title.empty()) || cp_len(r.title) > 512) fail("invalid_request");
    string sortable = trim(q_ostr(f, "sortable_title").value_or(""));
    if (cp_len(sortable) > 512) fail("invalid_request");
    r.sortable = sortable.empty() && !nested ? r.title : sortable;
    r.number = q_oint(f, "number");
    if (nested != r.number.has_value() || (r.number && (*r.number < 0 || *r.number > 100000)))
        fail("invalid_request");
    r.duration = q_oint(f, "duration_seconds");
    if (r.duration && ((kind != "movie" && kind != "episode") || *r.duration < 1 || *r.duration > INT_MAX))
        fail("invalid_request");
    r.date = q_oint(f, "date_seconds");
    if (r.date && (kind == "season" || kind == "series")) fail("invalid_request");
    return r;
}

static void insert_item(const string& id, const string& kind, const std::optional<string>& parent,
                        const Fields& x) {
    int64_t pos = parent ? scalar("SELECT COALESCE(MAX(position)+1, 0) FROM items WHERE parent_id=?",
                                  *parent)
                         : 0;
    int64_t now = now_ms();
    run("INSERT INTO items(id, kind, parent_id, position, title, sortable_title, number, "
        "date_seconds, duration_seconds, created_ms, updated_ms) VALUES(?,?,?,?,?,?,?,?,?,?,?)",
        id, kind, parent, pos, x.title, x.sortable, x.number, x.date, x.duration, now, now);
}

static json ref(const string& id, const string& kind) { return {{"id", id}, {"kind", kind}}; }

json h_createItem(const json& q) {
    const json& f = q.at("fields");
    if (!f.is_object()) fail("invalid_request");
    string kind = q_str(f, "kind");
    if (!is_kind(kind)) fail("invalid_request");
    Fields x = check_fields(kind, f);
    auto parent = q_ostr(q, "parent_id");
    string need = kind == "season" ? "show" : kind == "episode" ? "season" : "";
    if (need.empty() ? parent.has_value() : !parent) fail("invalid_request");
    if (parent) {
        string pk = item_kind(*parent);
        if (pk.empty()) fail("not_found");
        if (pk != need) fail("invalid_request");
    }
    string id = new_id();
    insert_item(id, kind, parent, x);
    record_create(kind, id);
    return ref(id, kind);
}

json h_updateItem(const json& q) {
    string id = q_str(q, "id");
    const json& f = q.at("fields");
    if (!f.is_object()) fail("invalid_request");
    string kind = item_kind(id);
    if (kind.empty()) fail("not_found");
    if (q_str(f, "kind") != kind) fail("invalid_request");
    Fields x = check_fields(kind, f);
    Track t(kind, id);
    run("UPDATE items SET title=?, sortable_title=?, number=?, date_seconds=?, duration_seconds=?, "
        "updated_ms=? WHERE id=?",
        x.title, x.sortable, x.number, x.date, x.duration, now_ms(), id);
    t.done();
    return ref(id, kind);
}

json h_deleteItem(const json& q) {
    string id = q_str(q, "id"), kind = q_str(q, "kind");
    require_item(id, kind);
    auto removed = subtree(id);
    delete_subtree(removed);
    record_delete(kind, id);
    return json::object();
}

// Checks that id names an item of one of the kinds; missing is not_found, another kind invalid.
static string kind_of(const string& id, std::initializer_list<const char*> kinds) {
    string k = item_kind(id);
    if (k.empty()) fail("not_found");
    for (auto want : kinds)
        if (k == want) return k;
    fail("invalid_request");
}

static void set_tracked(const string& kind, const string& id, const json& fields) {
    Track t(kind, id);
    for (auto& [k, v] : fields.items()) apply_field(kind, id, k, v);
    t.done();
}

json h_setOnHold(const json& q) {
    string id = q_str(q, "id");
    set_tracked(kind_of(id, {"show"}), id, {{"on_hold", q_bool(q, "on_hold")}});
    return json::object();
}

json h_setItemNote(const json& q) {
    string id = q_str(q, "id");
    require_item(id, q_str(q, "kind"));
    auto note = q_ostr(q, "note");
    if (note && trim(*note).empty()) note.reset();
    if (note && cp_len(*note) > 10000) fail("invalid_request");
    int64_t base = q_int(q, "base_revision");
    Stmt s("SELECT note IS NOT NULL, revision FROM item_notes WHERE item_id=?");
    if (s.bind(id).step() && s.i64(0) && s.i64(1) != base) fail("conflict");
    set_tracked(item_kind(id), id, {{"note", note ? json(*note) : json(nullptr)}});
    Stmt r("SELECT note, revision FROM item_notes WHERE item_id=?");
    r.bind(id).step();
    json out = {{"revision", r.i64(1)}};
    if (!r.null(0)) out["note"] = r.str(0);
    return out;
}

json h_setMediaMetadata(const json& q) {
    string id = q_str(q, "id");
    require_item(id, q_str(q, "kind"));
    const json& m = q.at("metadata");
    if (!m.is_object()) fail("invalid_request");
    json fields = json::object();
    for (auto k : {"synopsis", "original_language", "show_status"}) {
        auto v = q_ostr(m, k);
        fields[k] = v && !trim(*v).empty() ? json(*v) : json(nullptr);
    }
    json genres = json::array();
    for (auto& g : m.value("genres", json::array())) {
        string t = trim(g.get<string>());
        if (!t.empty() && std::find(genres.begin(), genres.end(), t) == genres.end()) genres.push_back(t);
    }
    fields["genres"] = genres;
    if (details_json(id)["revision"] != q_int(q, "base_revision")) fail("conflict");
    set_tracked(item_kind(id), id, fields);
    return details_json(id);
}

static json positive_ids(const json& ids, bool all_keys) {
    if (!ids.is_object()) fail("invalid_request");
    json out = json::object();
    for (auto k : ID_KEYS) {
        if (all_keys && !ids.contains(k)) fail("invalid_request");
        auto v = q_oint(ids, k);
        if (v && *v < 1) fail("invalid_request");
        out[k] = v ? json(*v) : json(nullptr);
    }
    return out;
}

json h_setProviderIds(const json& q) {
    string id = q_str(q, "id"), kind = q_str(q, "kind");
    require_item(id, kind);
    if (kind == "series") fail("invalid_request");
    set_tracked(kind, id, positive_ids(q.at("ids"), true));
    return json::object();
}

json h_setProviderMapping(const json& q) {
    string id = q_str(q, "id");
    kind_of(id, {"season"});
    const json& m = q.at("mapping");
    if (!m.is_object()) fail("invalid_request");
    string provider = q_str(m, "provider");
    std::vector<const char*> keys = provider == "tmdb"
        ? std::vector<const char*>{"show_id", "season_id", "season_number"}
        : std::vector<const char*>{"anime_id"};
    if (provider != "tmdb" && provider != "mal") fail("invalid_request");
    keys.push_back("episode_start");
    keys.push_back("episode_end");
    json v = json::object();
    for (auto k : keys) {
        v[k] = q_int(m, k);
        if (v[k].get<int64_t>() < 0) fail("invalid_request");
    }
    if (v["episode_end"].get<int64_t>() < v["episode_start"].get<int64_t>()) fail("invalid_request");
    set_tracked("season", id, {{provider + "_mapping", v}});
    return json::object();
}

json h_deleteProviderMapping(const json& q) {
    string id = q_str(q, "id"), provider = q_str(q, "provider");
    kind_of(id, {"season"});
    if (provider != "tmdb" && provider != "mal") fail("invalid_request");
    set_tracked("season", id, {{provider + "_mapping", nullptr}});
    return json::object();
}

static void set_members(const string& series, const std::vector<string>& members) {
    if (members.size() > 500) fail("batch_too_large");
    set_tracked("series", series, {{"members", members}});
}

json h_setMembership(const json& q) {
    string series = q_str(q, "series_id"), item = q_str(q, "item_id"), kind = q_str(q, "kind");
    kind_of(series, {"series"});
    require_item(item, kind);
    kind_of(item, {"movie", "show", "season"});
    auto members = members_of(series);
    auto at = std::find(members.begin(), members.end(), item);
    if (q_bool(q, "remove")) {
        if (at != members.end()) members.erase(at);
    } else if (at == members.end()) {
        members.push_back(item);
    }
    set_members(series, members);
    return json::object();
}

json h_setDecomposition(const json& q) {
    string series = q_str(q, "series_id"), show = q_str(q, "show_id");
    kind_of(series, {"series"});
    kind_of(show, {"show"});
    auto members = members_of(series);
    std::vector<string> seasons;
    Stmt s("SELECT id FROM items WHERE parent_id=? ORDER BY position, number");
    s.bind(show);
    while (s.step()) seasons.push_back(s.str(0));
    auto is_season = [&](const string& m) {
        return std::find(seasons.begin(), seasons.end(), m) != seasons.end();
    };
    std::vector<string> out;
    bool found = false;
    if (q_bool(q, "expanded")) {
        for (auto& m : members) {
            if (m != show) {
                if (!is_season(m)) out.push_back(m);
                continue;
            }
            found = true;
            out.insert(out.end(), seasons.begin(), seasons.end());
        }
    } else {
        for (auto& m : members) {
            if (m == show || !is_season(m)) {
                if (m != show) out.push_back(m);
                continue;
            }
            if (!found) out.push_back(show);
            found = true;
        }
    }
    if (!found) fail("not_found");
    set_members(series, out);
    return json::object();
}

json h_reorderItems(const json& q) {
    string id = q_str(q, "id"), kind = q_str(q, "kind");
    const json& ids = q.at("ids");
    if (!ids.is_array()) fail("invalid_request");
    if (ids.size() > 500) fail("batch_too_large");
    require_item(id, kind);
    std::vector<string> wanted, current;
    for (auto& i : ids) wanted.push_back(i.get<string>());
    if (kind == "series") {
        current = members_of(id);
    } else {
        Stmt s("SELECT id FROM items WHERE parent_id=?");
        s.bind(id);
        while (s.step()) current.push_back(s.str(0));
    }
    std::set<string> a(wanted.begin(), wanted.end()), b(current.begin(), current.end());
    if (a.size() != wanted.size() || a != b) fail("invalid_request");
    if (kind == "series") {
        set_members(id, wanted);
        return json::object();
    }
    for (size_t i = 0; i < wanted.size(); i++)
        set_tracked(item_kind(wanted[i]), wanted[i], {{"position", (int64_t)i}});
    return json::object();
}

// ---------------------------------------------------------------------------------------------
// Catalog import

int64_t days_from_civil(int64_t y, unsigned m, unsigned d);

static opt_i64 date_arg(const json& o, const char* key) {
    auto it = o.find(key);
    if (it == o.end() || it->is_null()) return std::nullopt;
    if (it->is_number_integer()) return it->get<int64_t>();
    string s = trim(it->get<string>());
    if (s.empty()) return std::nullopt;
    int y, m, d;
    if (s.size() < 10 || sscanf(s.c_str(), "%4d-%2d-%2d", &y, &m, &d) != 3 || m < 1 || m > 12 ||
        d < 1 || d > 31)
        fail("invalid_request");
    return days_from_civil(y, m, d) * 86400;
}

static void import_extras(const string& id, const json& o) {
    if (o.contains("extern_ids") && !o["extern_ids"].is_null()) {
        json ids = positive_ids(o["extern_ids"], false);
        for (auto& [k, v] : ids.items())
            if (!v.is_null()) apply_field("", id, k, v);
    }
    auto m = o.find("metadata");
    if (m == o.end() || m->is_null()) return;
    if (!m->is_object()) fail("invalid_request");
    for (auto k : {"synopsis", "original_language", "show_status", "genres"})
        if (m->contains(k)) apply_field("", id, k, (*m)[k]);
}

static opt_i64 extern_id(const json& o, const char* key) {
    auto ids = o.find("extern_ids");
    return ids == o.end() || !ids->is_object() ? std::nullopt : q_oint(*ids, key);
}

static void check_new(const char* kind, const char* provider, opt_i64 value) {
    if (value && scalar(string("SELECT COUNT(*) FROM items WHERE kind=? AND ") + provider + "=?",
                        kind, *value))
        fail("already_exists");
}

static string import_one(const string& kind, const std::optional<string>& parent, const json& o) {
    Fields x;
    x.title = trim(q_ostr(o, "title").value_or(""));
    if ((kind != "season" && kind != "episode" && x.title.empty()) || cp_len(x.title) > 512)
        fail("invalid_request");
    x.sortable = kind == "season" || kind == "episode" ? "" : x.title;
    if (kind == "season" || kind == "episode") {
        x.number = q_int(o, "number");
        if (*x.number < 0 || *x.number > 100000) fail("invalid_request");
    }
    x.date = date_arg(o, kind == "episode" ? "air_date" : "release_date");
    if (kind == "season") x.date.reset();
    if (kind == "movie" || kind == "episode") x.duration = q_oint(o, "duration_seconds");
    if (x.duration && (*x.duration < 1 || *x.duration > INT_MAX)) x.duration.reset();
    string id = new_id();
    insert_item(id, kind, parent, x);
    import_extras(id, o);
    record_create(kind, id);
    return id;
}

json h_importMovie(const json& q) {
    check_new("movie", "tmdb", extern_id(q, "tmdb"));
    check_new("movie", "mal", extern_id(q, "mal"));
    return ref(import_one("movie", std::nullopt, q), "movie");
}

json h_importShow(const json& q) {
    check_new("show", "tmdb", extern_id(q, "tmdb"));
    json seasons = q.value("seasons", json::array());
    if (!seasons.is_array()) fail("invalid_request");
    for (auto& season : seasons) check_new("season", "mal", extern_id(season, "mal"));
    string show = import_one("show", std::nullopt, q);
    for (auto& season : seasons) {
        string sid = import_one("season", show, season);
        for (auto& episode : season.value("episodes", json::array())) import_one("episode", sid, episode);
    }
    return ref(show, "show");
}
