// libnorbevik_android: the app's data engine behind app.norbevik.data.NativeLibrary (JNI), one
// SQLite file per library. Protocol: notes/native-protocol.md. Sync formats: top of sync.cpp.
//
// Choices where the callers leave the protocol open (the Java decoders and enums use the same):
//
// Wire strings
//   MediaType     "movie" "show" "season" "episode" "series" (in ordinal order)
//   EventType     "watched" "dropped"
//   ProviderType  "tmdb" "mal"        ShowSortOrder "title" "recent" "release_date" "number"
//   Error codes of the enveloped calls, in ErrorCode ordinal order:
//     "invalid_request"  bad JSON, missing or mistyped key, value out of range, wrong kind
//     "not_found"        no item, event or conflict with that id (and kind)
//     "no_library"       no library is open
//     "read_failed"      SQLite failure
//     "not_norbevik"     (raw calls only, see below)
//     "upgrade_required" envelope version other than 1
//     "rebase_required"  a revision page or acceptance that does not follow hosted_cursor
//     "batch_too_large"  more than 500 ids in one request, or the disk is full
//   and two more: "already_exists" (a catalog import whose provider id is in the library) and
//   "conflict" (setItemNote/setMediaMetadata with a stale base_revision).
//   Raw calls throw NativeLibraryException(1, code): 1 not a Norbevik library, 2 newer format,
//   3 unreadable (also a bad initialize directory), 4 disk full, 5 create failed, 6 export failed.
//
// Envelope  {"version":1,"query":{...}} -> {"version":1,"data":{...}} | {"version":1,"error":{"code"}}
// Pages     request "page":{"offset","limit"} or flat "offset","limit", accepted by every paged
//           call (default 0 and 50, limit 1..1000); reply {"items":[...],"next_offset":int|null}.
// ITEM      optional keys are left out when null. "details" is always sent:
//           {"synopsis":str|null,"genres":[str],"original_language":str|null,
//            "show_status":str|null,"revision":long} (revision 0 before any metadata);
//           "note" {"note","revision"} only when there is note text. A blank season or episode
//           title reads "Season N"/"Episode N"; sortable_title falls back to the title. A season
//           or episode shows its show's on_hold.
// EVENT     {"id","event_type","event_time_millis"?,"item":ITEM}
//
// Behaviour
//   readCatalog  search: case-insensitive substring of title or sortable_title; sort title by
//     sortable_title; recent by the newest history on the item or below it, then last change;
//     release_date ascending, undated last; number by season then episode number. on_hold, when
//     given, filters on the shown on_hold.
//   readChildren of a series answers its members, like readSeriesMembers. Children keep the
//     order reorderItems sets; reorderItems needs exactly the current children (or members).
//   Series members are movies, shows and seasons. setDecomposition expanded=true puts a member
//     show's seasons in its place; false puts the show back in place of its seasons.
//   Progress: an episode is watched with any "watched" event, dropped with a "dropped" one and
//     no "watched"; complete when total > 0 and every episode is one of the two.
//   addHistory takes movies and episodes only; watchContainer records "watched" (time as given)
//     for each episode of the show or season that has no "watched" event yet.
//   readHistory: newest first by event time (creation time when unspecified); from_millis <= t <
//     to_millis, and a range leaves out unspecified times; item_id of a show or season also
//     covers its episodes.
//   readDashboard: counts per kind; watch_events, unique_movies, unique_episodes and
//     last_watched count "watched" events; activity has one bucket per consecutive pair of
//     day_boundaries {start_millis, count of "watched" in [start, next)}; recent_movies,
//     recent_shows and recent_history hold the 10 newest.
//   readUpcoming: movies and episodes with date_seconds > after_seconds, not on hold and with no
//     history yet, soonest first.
//   readIncomplete: shows not on hold with episodes both done (watched or dropped) and open;
//     next_episode is the first open one (season order, specials season 0 last); most recently
//     active show first.
//   readYearReview: "watched" events in the local year (utc_offset_minutes). shows_finished:
//     shows whose every episode was first watched by a time inside the year; rewatches_finished:
//     later complete passes (the k-th watch of every episode) ending in the year; genres: the
//     item's, or its show's for an episode without any; the 10 most watched.
//   readProviders: effective ids fall back episode -> season -> show. An episode numbered n maps
//     to provider episode episode_start + n - 1 while that is <= episode_end; a MAL mapping gives
//     show_id = season_id = anime_id and season_number 1.
//   importMovie/importShow answer already_exists when a movie or show with the same tmdb id, or
//     a season with the same mal id, is there. Dates are epoch seconds or "yyyy-MM-dd".
//   setItemNote/setMediaMetadata refuse a base_revision other than the stored one ("conflict"),
//     except when no note text is stored.
//   exportPortable drops all hosted-sync state; exportSyncReady keeps library_id, hosted cursor
//     and mappings, drops installation, pending changes, proposal and conflicts, and asks for a
//     checkpoint when it dropped pending changes.
#include <jni.h>
#include <sys/stat.h>

#include <chrono>
#include <fstream>
#include <mutex>
#include <random>
#include <sstream>

#include "engine.h"

sqlite3* g_db = nullptr;
static std::mutex g_mutex;
static string g_data_dir, g_export_dir;

static const int APPLICATION_ID = 0x4E52424B;  // "NRBK"
static const int SCHEMA_VERSION = 1;

static const char* SCHEMA = R"(
CREATE TABLE IF NOT EXISTS meta(key TEXT PRIMARY KEY, value);
CREATE TABLE IF NOT EXISTS items(
  id TEXT PRIMARY KEY,
  kind TEXT NOT NULL CHECK(kind IN('movie','show','season','episode','series')),
  parent_id TEXT REFERENCES items(id) ON DELETE CASCADE,
  position INTEGER NOT NULL DEFAULT 0,
  title TEXT NOT NULL, sortable_title TEXT NOT NULL,
  number INTEGER, date_seconds INTEGER, duration_seconds INTEGER,
  on_hold INTEGER NOT NULL DEFAULT 0,
  imdb INTEGER, tmdb INTEGER, tvdb INTEGER, mal INTEGER,
  created_ms INTEGER NOT NULL, updated_ms INTEGER NOT NULL);
CREATE INDEX IF NOT EXISTS items_parent ON items(parent_id, position);
CREATE INDEX IF NOT EXISTS items_kind ON items(kind, sortable_title);
CREATE INDEX IF NOT EXISTS items_date ON items(date_seconds);
CREATE INDEX IF NOT EXISTS items_tmdb ON items(tmdb);
CREATE INDEX IF NOT EXISTS items_mal ON items(mal);
CREATE TABLE IF NOT EXISTS item_metadata(
  item_id TEXT PRIMARY KEY REFERENCES items(id) ON DELETE CASCADE,
  synopsis TEXT, genres TEXT NOT NULL DEFAULT '[]', original_language TEXT, show_status TEXT,
  revision INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS item_notes(
  item_id TEXT PRIMARY KEY REFERENCES items(id) ON DELETE CASCADE,
  note TEXT, revision INTEGER NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS series_members(
  series_id TEXT NOT NULL REFERENCES items(id) ON DELETE CASCADE,
  item_id TEXT NOT NULL REFERENCES items(id) ON DELETE CASCADE,
  position INTEGER NOT NULL, PRIMARY KEY(series_id, item_id));
CREATE INDEX IF NOT EXISTS series_members_item ON series_members(item_id);
CREATE TABLE IF NOT EXISTS provider_mappings(
  item_id TEXT NOT NULL REFERENCES items(id) ON DELETE CASCADE,
  provider TEXT NOT NULL CHECK(provider IN('tmdb','mal')),
  show_id INTEGER, season_id INTEGER, season_number INTEGER, anime_id INTEGER,
  episode_start INTEGER NOT NULL, episode_end INTEGER NOT NULL,
  PRIMARY KEY(item_id, provider));
CREATE TABLE IF NOT EXISTS history_events(
  id TEXT PRIMARY KEY,
  item_id TEXT NOT NULL REFERENCES items(id) ON DELETE CASCADE,
  event_type TEXT NOT NULL CHECK(event_type IN('watched','dropped')),
  event_time_ms INTEGER, created_ms INTEGER NOT NULL);
CREATE INDEX IF NOT EXISTS history_time ON history_events(event_time_ms);
CREATE INDEX IF NOT EXISTS history_item ON history_events(item_id);
CREATE TABLE IF NOT EXISTS sync_pending(
  seq INTEGER PRIMARY KEY AUTOINCREMENT, op_id TEXT NOT NULL, entity_kind TEXT NOT NULL,
  local_id TEXT NOT NULL, op TEXT NOT NULL CHECK(op IN('create','update','delete')),
  base TEXT NOT NULL DEFAULT '{}', proposal_id TEXT);
CREATE INDEX IF NOT EXISTS sync_pending_local ON sync_pending(local_id);
CREATE TABLE IF NOT EXISTS sync_proposal(id TEXT PRIMARY KEY, json TEXT NOT NULL);
CREATE TABLE IF NOT EXISTS sync_mappings(
  local_id TEXT PRIMARY KEY, kind TEXT NOT NULL, canonical_id TEXT NOT NULL UNIQUE);
CREATE TABLE IF NOT EXISTS sync_conflicts(
  id TEXT PRIMARY KEY, created_ms INTEGER NOT NULL, entity_kind TEXT NOT NULL,
  local_id TEXT NOT NULL, target_kind TEXT NOT NULL, field TEXT, base_json TEXT NOT NULL,
  local_json TEXT NOT NULL, hosted_json TEXT NOT NULL, op TEXT NOT NULL);
CREATE VIEW IF NOT EXISTS item_view AS
SELECT i.id, i.kind, i.parent_id, i.position, i.title, i.sortable_title, i.number,
  i.date_seconds, i.duration_seconds, i.imdb, i.tmdb, i.tvdb, i.mal, i.created_ms, i.updated_ms,
  sh.id AS show_id, sh.title AS show_title,
  CASE i.kind WHEN 'season' THEN i.number WHEN 'episode' THEN se.number END AS season_number,
  CASE i.kind WHEN 'episode' THEN i.number END AS episode_number,
  (i.on_hold OR COALESCE(sh.on_hold, 0)) AS on_hold
FROM items i
LEFT JOIN items se ON i.kind = 'episode' AND se.id = i.parent_id
LEFT JOIN items sh ON sh.id = CASE i.kind WHEN 'season' THEN i.parent_id
                                          WHEN 'episode' THEN se.parent_id END;
)";

// ---------------------------------------------------------------------------------------------
// SQLite helpers

void fail(const string& code) { throw Fail{code}; }

void fail_sql(int rc) {
    int primary = rc & 0xff;
    if (primary == SQLITE_FULL) fail("batch_too_large");
    if (primary == SQLITE_CONSTRAINT) fail("invalid_request");
    fail("read_failed");
}

Stmt::Stmt(const string& sql, sqlite3* db) {
    int rc = sqlite3_prepare_v2(db, sql.c_str(), (int)sql.size(), &s, nullptr);
    if (rc != SQLITE_OK) fail_sql(rc);
}
Stmt::~Stmt() { sqlite3_finalize(s); }
void Stmt::text(int i, std::string_view v) {
    sqlite3_bind_text(s, i, v.data(), (int)v.size(), SQLITE_TRANSIENT);
}
void Stmt::js(int i, const json& v) {
    if (v.is_null()) sqlite3_bind_null(s, i);
    else if (v.is_boolean()) sqlite3_bind_int64(s, i, v.get<bool>() ? 1 : 0);
    else if (v.is_number_integer()) sqlite3_bind_int64(s, i, v.get<int64_t>());
    else if (v.is_number()) sqlite3_bind_double(s, i, v.get<double>());
    else if (v.is_string()) text(i, v.get_ref<const string&>());
    else text(i, dump(v));
}
Stmt& Stmt::bindv(const std::vector<json>& values) {
    for (size_t i = 0; i < values.size(); i++) js((int)i + 1, values[i]);
    return *this;
}
bool Stmt::step() {
    int rc = sqlite3_step(s);
    if (rc == SQLITE_ROW) return true;
    if (rc == SQLITE_DONE) return false;
    fail_sql(rc);
}
int64_t Stmt::i64(int c) { return sqlite3_column_int64(s, c); }
opt_i64 Stmt::oi64(int c) { return null(c) ? opt_i64() : opt_i64(i64(c)); }
string Stmt::str(int c) {
    const unsigned char* t = sqlite3_column_text(s, c);
    return t ? string((const char*)t, sqlite3_column_bytes(s, c)) : string();
}
bool Stmt::null(int c) { return sqlite3_column_type(s, c) == SQLITE_NULL; }
json Stmt::val(int c) {
    switch (sqlite3_column_type(s, c)) {
        case SQLITE_NULL: return nullptr;
        case SQLITE_INTEGER: return i64(c);
        case SQLITE_FLOAT: return sqlite3_column_double(s, c);
        default: return str(c);
    }
}

void exec(const string& sql, sqlite3* db) {
    int rc = sqlite3_exec(db, sql.c_str(), nullptr, nullptr, nullptr);
    if (rc != SQLITE_OK) fail_sql(rc);
}

// ---------------------------------------------------------------------------------------------
// Small helpers

int64_t now_ms() {
    using namespace std::chrono;
    return duration_cast<milliseconds>(system_clock::now().time_since_epoch()).count();
}

string new_id() {
    static std::mt19937_64 rng{std::random_device{}() ^ (uint64_t)now_ms()};
    uint64_t a = rng(), b = rng();
    a = (a & 0xffffffffffff0fffULL) | 0x4000ULL;
    b = (b & 0x3fffffffffffffffULL) | 0x8000000000000000ULL;
    char buf[37];
    snprintf(buf, sizeof buf, "%08x-%04x-%04x-%04x-%012llx", (unsigned)(a >> 32),
             (unsigned)((a >> 16) & 0xffff), (unsigned)(a & 0xffff), (unsigned)(b >> 48),
             (unsigned long long)(b & 0xffffffffffffULL));
    return buf;
}

string meta_get(const string& key) {
    Stmt s("SELECT value FROM meta WHERE key=?");
    s.bind(key);
    return s.step() && !s.null(0) ? s.str(0) : string();
}
void meta_set(const string& key, const json& value) {
    run("INSERT OR REPLACE INTO meta(key, value) VALUES(?, ?)", key, value);
}
void meta_del(const string& key) { run("DELETE FROM meta WHERE key=?", key); }
int64_t meta_int(const string& key) { return scalar("SELECT value FROM meta WHERE key=?", key); }

string dump(const json& j) { return j.dump(-1, ' ', false, json::error_handler_t::replace); }

json read_json_file(const string& path) {
    std::ifstream in(path, std::ios::binary);
    if (!in) fail("invalid_request");
    std::stringstream ss;
    ss << in.rdbuf();
    json j = json::parse(ss.str(), nullptr, false);
    if (j.is_discarded() || !j.is_object()) fail("invalid_request");
    return j;
}

const char* const KINDS[5] = {"movie", "show", "season", "episode", "series"};
bool is_kind(const string& s) {
    for (auto k : KINDS)
        if (s == k) return true;
    return false;
}

string q_str(const json& q, const char* key) {
    auto it = q.find(key);
    if (it == q.end() || !it->is_string()) fail("invalid_request");
    return it->get<string>();
}
std::optional<string> q_ostr(const json& q, const char* key) {
    auto it = q.find(key);
    if (it == q.end() || it->is_null()) return std::nullopt;
    if (!it->is_string()) fail("invalid_request");
    return it->get<string>();
}
int64_t q_int(const json& q, const char* key) {
    auto v = q_oint(q, key);
    if (!v) fail("invalid_request");
    return *v;
}
opt_i64 q_oint(const json& q, const char* key) {
    auto it = q.find(key);
    if (it == q.end() || it->is_null()) return std::nullopt;
    if (it->is_number_integer()) return it->get<int64_t>();
    if (it->is_number_float()) {
        double d = it->get<double>();
        if (d == (double)(int64_t)d) return (int64_t)d;
    }
    fail("invalid_request");
}
bool q_bool(const json& q, const char* key) {
    auto it = q.find(key);
    if (it == q.end() || !it->is_boolean()) fail("invalid_request");
    return it->get<bool>();
}

Page q_page(const json& q) {
    const json* src = &q;
    auto it = q.find("page");
    if (it != q.end() && !it->is_null()) {
        if (!it->is_object()) fail("invalid_request");
        src = &*it;
    }
    Page p{q_oint(*src, "offset").value_or(0), q_oint(*src, "limit").value_or(50)};
    if (p.offset < 0 || p.limit < 1 || p.limit > 1000) fail("invalid_request");
    return p;
}

json page_reply(json items, const Page& p, bool more) {
    json r = {{"items", std::move(items)}, {"next_offset", nullptr}};
    if (more) r["next_offset"] = p.offset + p.limit;
    return r;
}

// ---------------------------------------------------------------------------------------------
// Library files

struct RawError {
    int code;
};

static void close_db() {
    if (g_db) sqlite3_close_v2(g_db);
    g_db = nullptr;
}

static json stats() {
    return {{"items", scalar("SELECT COUNT(*) FROM items")},
            {"history_events", scalar("SELECT COUNT(*) FROM history_events")},
            {"database_bytes", scalar("PRAGMA page_count") * scalar("PRAGMA page_size")}};
}

static bool has_table(const string& name) {
    return scalar("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", name) > 0;
}

static void prepare_connection() {
    sqlite3_busy_timeout(g_db, 5000);
    exec("PRAGMA foreign_keys=ON");
}

static json create_library(const string& path) {
    close_db();
    struct stat st;
    if (stat(path.c_str(), &st) == 0 && st.st_size > 0) throw RawError{5};
    if (sqlite3_open_v2(path.c_str(), &g_db, SQLITE_OPEN_READWRITE | SQLITE_OPEN_CREATE, nullptr) !=
        SQLITE_OK) {
        close_db();
        throw RawError{5};
    }
    try {
        prepare_connection();
        exec("BEGIN");
        exec("PRAGMA application_id=" + std::to_string(APPLICATION_ID));
        exec("PRAGMA user_version=" + std::to_string(SCHEMA_VERSION));
        exec(SCHEMA);
        meta_set("created_ms", now_ms());
        exec("COMMIT");
        return stats();
    } catch (Fail& f) {
        close_db();
        throw RawError{f.code == "batch_too_large" ? 4 : 5};
    }
}

// A seed is what a server can write without this schema: application_id and user_version set,
// a meta table (library_id) and sync_seed(checkpoint TEXT) holding one checkpoint (sync.cpp).
static void convert_seed() {
    exec("BEGIN");
    exec(SCHEMA);
    json cp;
    {
        Stmt s("SELECT checkpoint FROM sync_seed");
        if (s.step()) cp = json::parse(s.str(0), nullptr, false);
    }
    if (!cp.is_object()) fail("read_failed");
    if (meta_get("created_ms").empty()) meta_set("created_ms", now_ms());
    apply_checkpoint(cp);
    exec("DROP TABLE sync_seed");
    exec("COMMIT");
}

// The open library stays open until the new one has opened, and is open again when it fails.
static json open_library(const string& path) {
    struct stat st;
    if (stat(path.c_str(), &st) != 0) throw RawError{3};
    sqlite3* prev = g_db;
    g_db = nullptr;
    int code = 0;
    try {
        if (sqlite3_open_v2(path.c_str(), &g_db, SQLITE_OPEN_READWRITE, nullptr) != SQLITE_OK)
            throw RawError{3};
        prepare_connection();
        if (scalar("PRAGMA application_id") != APPLICATION_ID) throw RawError{1};
        int64_t version = scalar("PRAGMA user_version");
        if (version > SCHEMA_VERSION) throw RawError{2};
        if (version < 1) throw RawError{1};
        Stmt check("PRAGMA quick_check(1)");
        if (!check.step() || check.str(0) != "ok") throw RawError{3};
        check.run();
        if (!has_table("items")) {
            if (!has_table("sync_seed")) throw RawError{3};
            convert_seed();
        }
        json opened = stats();
        sqlite3_close_v2(prev);
        return opened;
    } catch (RawError& e) {
        code = e.code;
    } catch (Fail& f) {
        code = f.code == "batch_too_large" ? 4 : f.code == "read_failed" ? 3 : 1;
        if (f.code == "read_failed" && sqlite3_errcode(g_db) == SQLITE_NOTADB) code = 1;
    }
    if (g_db) sqlite3_exec(g_db, "ROLLBACK", nullptr, nullptr, nullptr);
    close_db();
    g_db = prev;
    throw RawError{code};
}

static void export_library(const string& path, bool sync_ready) {
    if (!g_db) throw RawError{6};
    sqlite3* out = nullptr;
    try {
        Stmt("VACUUM INTO ?").bind(path).run();
        if (sqlite3_open_v2(path.c_str(), &out, SQLITE_OPEN_READWRITE, nullptr) != SQLITE_OK)
            throw RawError{6};
        exec("PRAGMA journal_mode=DELETE", out);
        exec("BEGIN", out);
        if (sync_ready) {
            exec("INSERT OR REPLACE INTO meta(key, value) SELECT 'checkpoint_required', 1 "
                 "WHERE EXISTS(SELECT 1 FROM sync_pending) OR EXISTS(SELECT 1 FROM sync_proposal)",
                 out);
            exec("DELETE FROM meta WHERE key IN('installation_id','installation_cursor',"
                 "'enrollment_id','enrollment_installation_id','enrollment_seq')",
                 out);
        } else {
            exec("DELETE FROM meta WHERE key <> 'created_ms'; DELETE FROM sync_mappings", out);
        }
        exec("DELETE FROM sync_pending; DELETE FROM sync_proposal; DELETE FROM sync_conflicts;"
             "COMMIT",
             out);
        sqlite3_close_v2(out);
    } catch (Fail&) {
        if (out) sqlite3_close_v2(out);
        throw RawError{6};
    } catch (RawError&) {
        if (out) sqlite3_close_v2(out);
        throw;
    }
}

// ---------------------------------------------------------------------------------------------
// JNI glue

static string to_utf8(JNIEnv* env, jstring s) {
    string out;
    if (!s) return out;
    jsize n = env->GetStringLength(s);
    std::u16string u(n, u'\0');
    env->GetStringRegion(s, 0, n, (jchar*)u.data());
    for (size_t i = 0; i < u.size(); i++) {
        uint32_t c = u[i];
        if (c >= 0xD800 && c <= 0xDBFF && i + 1 < u.size() && u[i + 1] >= 0xDC00 && u[i + 1] <= 0xDFFF)
            c = 0x10000 + ((c - 0xD800) << 10) + (u[++i] - 0xDC00);
        else if (c >= 0xD800 && c <= 0xDFFF)
            c = 0xFFFD;
        if (c < 0x80) {
            out += (char)c;
        } else if (c < 0x800) {
            out += (char)(0xC0 | (c >> 6));
            out += (char)(0x80 | (c & 0x3F));
        } else if (c < 0x10000) {
            out += (char)(0xE0 | (c >> 12));
            out += (char)(0x80 | ((c >> 6) & 0x3F));
            out += (char)(0x80 | (c & 0x3F));
        } else {
            out += (char)(0xF0 | (c >> 18));
            out += (char)(0x80 | ((c >> 12) & 0x3F));
            out += (char)(0x80 | ((c >> 6) & 0x3F));
            out += (char)(0x80 | (c & 0x3F));
        }
    }
    return out;
}

// The input is valid UTF-8 (dump replaces bad sequences).
static jstring to_jstring(JNIEnv* env, const string& s) {
    std::u16string u;
    u.reserve(s.size());
    for (size_t i = 0; i < s.size();) {
        unsigned char b = s[i];
        uint32_t c;
        int n = b < 0x80 ? 1 : b < 0xE0 ? 2 : b < 0xF0 ? 3 : 4;
        if (i + n > s.size()) break;
        c = n == 1 ? b : n == 2 ? b & 0x1F : n == 3 ? b & 0x0F : b & 0x07;
        for (int k = 1; k < n; k++) c = (c << 6) | (s[i + k] & 0x3F);
        i += n;
        if (c >= 0x10000) {
            c -= 0x10000;
            u += (char16_t)(0xD800 + (c >> 10));
            u += (char16_t)(0xDC00 + (c & 0x3FF));
        } else {
            u += (char16_t)c;
        }
    }
    return env->NewString((const jchar*)u.data(), (jsize)u.size());
}

static void throw_native(JNIEnv* env, int code) {
    jclass cls = env->FindClass("app/norbevik/data/NativeLibraryException");
    if (!cls) return;
    jmethodID ctor = env->GetMethodID(cls, "<init>", "(II)V");
    if (!ctor) return;
    jobject ex = env->NewObject(cls, ctor, (jint)1, (jint)code);
    if (ex) env->Throw((jthrowable)ex);
}

static json envelope_error(const string& code) {
    return {{"version", 1}, {"error", {{"code", code}}}};
}

static jstring call(JNIEnv* env, jstring request, Handler handler) {
    string text = to_utf8(env, request);
    std::lock_guard<std::mutex> lock(g_mutex);
    json reply;
    bool begun = false;
    try {
        json req = json::parse(text, nullptr, false);
        if (req.is_discarded() || !req.is_object()) fail("invalid_request");
        auto version = req.find("version");
        if (version == req.end() || !version->is_number_integer()) fail("invalid_request");
        if (version->get<int64_t>() != 1) fail("upgrade_required");
        auto query = req.find("query");
        if (query == req.end() || !query->is_object()) fail("invalid_request");
        if (!g_db) fail("no_library");
        exec("BEGIN IMMEDIATE");
        begun = true;
        json data = handler(*query);
        exec("COMMIT");
        begun = false;
        reply = {{"version", 1}, {"data", data.is_object() ? data : json::object()}};
    } catch (Fail& f) {
        reply = envelope_error(f.code);
    } catch (json::exception&) {
        reply = envelope_error("invalid_request");
    } catch (std::bad_alloc&) {
        reply = envelope_error("read_failed");
    } catch (...) {
        reply = envelope_error("read_failed");
    }
    if (begun) sqlite3_exec(g_db, "ROLLBACK", nullptr, nullptr, nullptr);
    return to_jstring(env, dump(reply));
}

template <class F>
static auto raw(JNIEnv* env, int fallback, F f) -> decltype(f()) {
    std::lock_guard<std::mutex> lock(g_mutex);
    try {
        return f();
    } catch (RawError& e) {
        throw_native(env, e.code);
    } catch (...) {
        throw_native(env, fallback);
    }
    return decltype(f())();
}

#define JNI_FN(ret, name) \
    extern "C" JNIEXPORT ret JNICALL Java_app_norbevik_data_NativeLibrary_##name

JNI_FN(void, initialize)(JNIEnv* env, jclass, jstring data_dir, jstring export_dir) {
    string data = to_utf8(env, data_dir), exports = to_utf8(env, export_dir);
    raw(env, 3, [&] {
        struct stat st;
        if (data.empty() || stat(data.c_str(), &st) != 0 || !S_ISDIR(st.st_mode)) throw RawError{3};
        g_data_dir = data;
        g_export_dir = exports;
    });
}

JNI_FN(jstring, createLibrary)(JNIEnv* env, jclass, jstring path) {
    string p = to_utf8(env, path);
    string out = raw(env, 5, [&] { return dump(create_library(p)); });
    return env->ExceptionCheck() ? nullptr : to_jstring(env, out);
}

JNI_FN(jstring, openLibrary)(JNIEnv* env, jclass, jstring path) {
    string p = to_utf8(env, path);
    string out = raw(env, 3, [&] { return dump(open_library(p)); });
    return env->ExceptionCheck() ? nullptr : to_jstring(env, out);
}

JNI_FN(void, closeLibrary)(JNIEnv* env, jclass) {
    raw(env, 3, [] { close_db(); });
}

JNI_FN(void, exportPortable)(JNIEnv* env, jclass, jstring path) {
    string p = to_utf8(env, path);
    raw(env, 6, [&] { export_library(p, false); });
}

JNI_FN(void, exportSyncReady)(JNIEnv* env, jclass, jstring path) {
    string p = to_utf8(env, path);
    raw(env, 6, [&] { export_library(p, true); });
}

#define JNI_ENVELOPED(n) \
    JNI_FN(jstring, n)(JNIEnv * env, jclass, jstring request) { return call(env, request, h_##n); }
HANDLERS(JNI_ENVELOPED)
