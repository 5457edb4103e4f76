// Shared declarations of libnorbevik_android (see norbevik.cpp for the wire choices, sync.cpp for
// the sync formats).
#pragma once

#include <sqlite3.h>

#include <cstdint>
#include <nlohmann/json.hpp>
#include <optional>
#include <string>
#include <string_view>
#include <type_traits>
#include <vector>

using json = nlohmann::json;
using std::string;
using opt_i64 = std::optional<int64_t>;

// A failure answered as {"error":{"code":code}}.
struct Fail {
    string code;
};
[[noreturn]] void fail(const string& code);
[[noreturn]] void fail_sql(int rc);

extern sqlite3* g_db;

class Stmt {
public:
    explicit Stmt(const string& sql, sqlite3* db = g_db);
    ~Stmt();
    Stmt(const Stmt&) = delete;
    Stmt& operator=(const Stmt&) = delete;
    template <class... A>
    Stmt& bind(const A&... a) {
        int i = 1;
        (one(i++, a), ...);
        return *this;
    }
    Stmt& bindv(const std::vector<json>& values);
    bool step();
    void run() {
        while (step()) {
        }
    }
    int64_t i64(int c);
    opt_i64 oi64(int c);
    string str(int c);
    bool null(int c);
    json val(int c);

private:
    template <class T>
    void one(int i, const T& v) {
        if constexpr (std::is_same_v<T, std::nullptr_t>) {
            sqlite3_bind_null(s, i);
        } else if constexpr (std::is_same_v<T, bool>) {
            sqlite3_bind_int64(s, i, v ? 1 : 0);
        } else if constexpr (std::is_integral_v<T>) {
            sqlite3_bind_int64(s, i, (sqlite3_int64)v);
        } else if constexpr (std::is_same_v<T, opt_i64>) {
            if (v) sqlite3_bind_int64(s, i, *v); else sqlite3_bind_null(s, i);
        } else if constexpr (std::is_same_v<T, std::optional<string>>) {
            if (v) text(i, *v); else sqlite3_bind_null(s, i);
        } else if constexpr (std::is_same_v<T, json>) {
            js(i, v);
        } else {
            text(i, std::string_view(v));
        }
    }
    void text(int i, std::string_view v);
    void js(int i, const json& v);
    sqlite3_stmt* s = nullptr;
};

template <class... A>
void run(const string& sql, const A&... a) {
    Stmt(sql).bind(a...).run();
}
template <class... A>
int64_t scalar(const string& sql, const A&... a) {
    Stmt s(sql);
    s.bind(a...);
    return s.step() ? s.i64(0) : 0;
}
void exec(const string& sql, sqlite3* db = g_db);

// Helpers (norbevik.cpp).
int64_t now_ms();
string new_id();
string meta_get(const string& key);
void meta_set(const string& key, const json& value);
void meta_del(const string& key);
int64_t meta_int(const string& key);
string dump(const json& j);
json read_json_file(const string& path);
bool is_kind(const string& s);
string q_str(const json& q, const char* key);
std::optional<string> q_ostr(const json& q, const char* key);
int64_t q_int(const json& q, const char* key);
opt_i64 q_oint(const json& q, const char* key);
bool q_bool(const json& q, const char* key);
struct Page {
    int64_t offset, limit;
};
Page q_page(const json& q);
json page_reply(json items, const Page& p, bool more);

// Items (items.cpp).
json item_json(const string& id);
string item_kind(const string& id);  // "" when missing
void require_item(const string& id, const string& kind);
json doc_of(const string& kind, const string& id);
void apply_field(const string& kind, const string& id, const string& key, const json& v);
bool entity_exists(const string& kind, const string& id);
void insert_blank(const string& kind, const string& id);
std::vector<string> subtree(const string& id);  // the item, its descendants, their history events
void delete_subtree(const std::vector<string>& ids);
extern const char* const KINDS[5];

// History (history.cpp).
json event_json(const string& id);

// Sync bookkeeping (sync.cpp), called by every write.
void record_create(const string& kind, const string& id);
void record_changes(const string& kind, const string& id, const json& before, const json& after);
void record_delete(const string& kind, const string& id);
void apply_checkpoint(const json& cp);
struct Track {
    string kind, id;
    json before;
    Track(const string& k, const string& i) : kind(k), id(i), before(doc_of(k, i)) {}
    void done() { record_changes(kind, id, before, doc_of(kind, id)); }
};

using Handler = json (*)(const json&);
#define HANDLERS(X)                                                                         \
    X(readItem) X(readCatalog) X(readChildren) X(readSeriesMembers) X(readProgress)         \
    X(readProviders) X(readCanonicalItemIds) X(createItem) X(updateItem) X(deleteItem)       \
    X(setOnHold) X(setItemNote) X(setMediaMetadata) X(setProviderIds) X(setProviderMapping) \
    X(deleteProviderMapping) X(setMembership) X(setDecomposition) X(reorderItems)           \
    X(importMovie) X(importShow) X(addHistory) X(watchContainer) X(retractHistory)          \
    X(readHistory) X(readDashboard) X(readIncomplete) X(readUpcoming) X(readYearReview)     \
    X(readSyncStatus) X(prepareSyncEnrollment) X(activateSyncInstallation)                  \
    X(applySyncCheckpoint) X(applySyncRevisionPage) X(readPendingSyncProposal)              \
    X(applySyncAcceptance) X(applySyncConflict) X(readConflicts) X(retrySyncConflict)       \
    X(discardSyncConflict) X(discardStructuralSyncConflict)
#define DECLARE_HANDLER(n) json h_##n(const json& q);
HANDLERS(DECLARE_HANDLER)
