// History, progress and the home reads (dashboard, upcoming, incomplete, year review).
#include <algorithm>
#include <map>
#include <set>

#include "engine.h"

int64_t days_from_civil(int64_t y, unsigned m, unsigned d) {
    y -= m <= 2;
    int64_t era = (y >= 0 ? y : y - 399) / 400;
    unsigned yoe = (unsigned)(y - era * 400);
    unsigned doy = (153 * (m + (m > 2 ? -3 : 9)) + 2) / 5 + d - 1;
    unsigned doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
    return era * 146097 + (int64_t)doe - 719468;
}

static unsigned month_of_day(int64_t z) {
    z += 719468;
    int64_t era = (z >= 0 ? z : z - 146096) / 146097;
    unsigned doe = (unsigned)(z - era * 146097);
    unsigned yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
    unsigned doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
    unsigned mp = (5 * doy + 2) / 153;
    return mp < 10 ? mp + 3 : mp - 9;
}

static int64_t floor_div(int64_t a, int64_t b) { return a / b - ((a % b != 0) && ((a < 0) != (b < 0))); }

json event_json(const string& id) {
    Stmt s("SELECT item_id, event_type, event_time_ms FROM history_events WHERE id=?");
    if (!s.bind(id).step()) fail("not_found");
    json j = {{"id", id}, {"event_type", s.str(1)}, {"item", item_json(s.str(0))}};
    if (!s.null(2)) j["event_time_millis"] = s.i64(2);
    return j;
}

static opt_i64 event_time(const json& q) {
    return q_oint(q, "event_time_millis");
}

static void add_event(const string& item, const string& type, opt_i64 time) {
    string id = new_id();
    run("INSERT INTO history_events(id, item_id, event_type, event_time_ms, created_ms) "
        "VALUES(?,?,?,?,?)",
        id, item, type, time, now_ms());
    record_create("history_event", id);
}

json h_addHistory(const json& q) {
    const json& ids = q.at("item_ids");
    if (!ids.is_array() || ids.empty()) fail("invalid_request");
    if (ids.size() > 500) fail("batch_too_large");
    string type = q_str(q, "event_type");
    if (type != "watched" && type != "dropped") fail("invalid_request");
    opt_i64 time = event_time(q);
    for (auto& id : ids) {
        string kind = item_kind(id.get<string>());
        if (kind.empty()) fail("not_found");
        if (kind != "movie" && kind != "episode") fail("invalid_request");
        add_event(id.get<string>(), type, time);
    }
    return {{"count", ids.size()}};
}

static const char* EPISODES =
    "SELECT e.id, EXISTS(SELECT 1 FROM history_events h WHERE h.item_id=e.id AND "
    "h.event_type='watched'), EXISTS(SELECT 1 FROM history_events h WHERE h.item_id=e.id AND "
    "h.event_type='dropped') FROM item_view e JOIN items se ON se.id=e.parent_id "
    "WHERE e.kind='episode' AND (e.parent_id=?1 OR e.show_id=?1) "
    "ORDER BY se.number=0, se.position, se.number, e.position, e.number, e.id";

struct Episode {
    string id;
    bool watched, dropped;
    bool done() const { return watched || dropped; }
};

static std::vector<Episode> episodes_of(const string& container) {
    std::vector<Episode> out;
    Stmt s(EPISODES);
    s.bind(container);
    while (s.step()) out.push_back({s.str(0), s.i64(1) != 0, s.i64(2) != 0});
    return out;
}

json h_watchContainer(const json& q) {
    string id = q_str(q, "id"), kind = q_str(q, "kind");
    if (kind != "show" && kind != "season") fail("invalid_request");
    require_item(id, kind);
    opt_i64 time = event_time(q);
    int64_t count = 0;
    for (auto& e : episodes_of(id))
        if (!e.watched) add_event(e.id, "watched", time), count++;
    return {{"count", count}};
}

json h_retractHistory(const json& q) {
    const json& ids = q.at("ids");
    if (!ids.is_array()) fail("invalid_request");
    if (ids.size() > 500) fail("batch_too_large");
    int64_t count = 0;
    for (auto& id : ids) {
        string e = id.get<string>();
        if (!entity_exists("history_event", e)) continue;
        delete_subtree({e});
        record_delete("history_event", e);
        count++;
    }
    return {{"count", count}};
}

json h_readHistory(const json& q) {
    Page p = q_page(q);
    string sql = "SELECT h.id FROM history_events h JOIN item_view v ON v.id=h.item_id WHERE 1";
    std::vector<json> args;
    if (auto item = q_ostr(q, "item_id")) {
        sql += " AND ? IN (v.id, v.parent_id, v.show_id)";
        args.push_back(*item);
    }
    if (auto type = q_ostr(q, "event_type")) {
        if (*type != "watched" && *type != "dropped") fail("invalid_request");
        sql += " AND h.event_type=?";
        args.push_back(*type);
    }
    if (auto from = q_oint(q, "from_millis")) {
        sql += " AND h.event_time_ms >= ?";
        args.push_back(*from);
    }
    if (auto to = q_oint(q, "to_millis")) {
        sql += " AND h.event_time_ms < ?";
        args.push_back(*to);
    }
    sql += " ORDER BY COALESCE(h.event_time_ms, h.created_ms) DESC, h.created_ms DESC, h.id LIMIT ? OFFSET ?";
    args.push_back(p.limit + 1);
    args.push_back(p.offset);
    Stmt s(sql);
    s.bindv(args);
    json items = json::array();
    bool more = false;
    while (s.step()) {
        if ((int64_t)items.size() == p.limit) {
            more = true;
            break;
        }
        items.push_back(event_json(s.str(0)));
    }
    return page_reply(items, p, more);
}

json h_readProgress(const json& q) {
    string id = q_str(q, "id"), kind = q_str(q, "kind");
    if (kind != "show" && kind != "season") fail("invalid_request");
    require_item(id, kind);
    int64_t watched = 0, dropped = 0;
    auto eps = episodes_of(id);
    for (auto& e : eps) e.watched ? watched++ : e.dropped ? dropped++ : 0;
    return {{"watched", watched},
            {"total", eps.size()},
            {"dropped", dropped},
            {"complete", !eps.empty() && watched + dropped == (int64_t)eps.size()}};
}

static json ids_to_items(const string& sql, int64_t bind_limit) {
    json out = json::array();
    Stmt s(sql);
    s.bind(bind_limit);
    while (s.step()) out.push_back(item_json(s.str(0)));
    return out;
}

json h_readDashboard(const json& q) {
    const json& bounds = q.at("day_boundaries");
    if (!bounds.is_array()) fail("invalid_request");
    json counts = json::object();
    for (auto k : KINDS) counts[k] = scalar("SELECT COUNT(*) FROM items WHERE kind=?", k);
    json r = {{"counts", counts}};
    r["watch_events"] = scalar("SELECT COUNT(*) FROM history_events WHERE event_type='watched'");
    const char* unique =
        "SELECT COUNT(DISTINCT h.item_id) FROM history_events h JOIN items i ON i.id=h.item_id "
        "WHERE h.event_type='watched' AND i.kind=?";
    r["unique_movies"] = scalar(unique, "movie");
    r["unique_episodes"] = scalar(unique, "episode");
    Stmt last("SELECT MAX(event_time_ms) FROM history_events WHERE event_type='watched'");
    if (last.step() && !last.null(0)) r["last_watched"] = last.i64(0);
    json activity = json::array();
    for (size_t i = 0; i + 1 < bounds.size(); i++) {
        int64_t a = bounds[i].get<int64_t>(), b = bounds[i + 1].get<int64_t>();
        activity.push_back(
            {{"start_millis", a},
             {"count", scalar("SELECT COUNT(*) FROM history_events WHERE event_type='watched' AND "
                              "event_time_ms >= ? AND event_time_ms < ?",
                              a, b)}});
    }
    r["activity"] = activity;
    r["recent_movies"] = ids_to_items(
        "SELECT h.item_id FROM history_events h JOIN items i ON i.id=h.item_id WHERE "
        "i.kind='movie' GROUP BY h.item_id ORDER BY MAX(COALESCE(h.event_time_ms, h.created_ms)) "
        "DESC, h.item_id LIMIT ?",
        10);
    r["recent_shows"] = ids_to_items(
        "SELECT v.show_id FROM history_events h JOIN item_view v ON v.id=h.item_id WHERE "
        "v.show_id IS NOT NULL GROUP BY v.show_id ORDER BY MAX(COALESCE(h.event_time_ms, "
        "h.created_ms)) DESC, v.show_id LIMIT ?",
        10);
    json recent = json::array();
    Stmt h("SELECT id FROM history_events ORDER BY COALESCE(event_time_ms, created_ms) DESC, "
           "created_ms DESC, id LIMIT 10");
    while (h.step()) recent.push_back(event_json(h.str(0)));
    r["recent_history"] = recent;
    return r;
}

json h_readUpcoming(const json& q) {
    Page p = q_page(q);
    int64_t after = q_int(q, "after_seconds");
    Stmt s("SELECT v.id FROM item_view v WHERE v.kind IN('movie','episode') AND v.date_seconds > ? "
           "AND v.on_hold=0 AND NOT EXISTS(SELECT 1 FROM history_events h WHERE h.item_id=v.id) "
           "ORDER BY v.date_seconds, v.show_title, v.season_number, v.episode_number, v.title, v.id "
           "LIMIT ? OFFSET ?");
    s.bind(after, p.limit + 1, p.offset);
    json items = json::array();
    bool more = false;
    while (s.step()) {
        if ((int64_t)items.size() == p.limit) {
            more = true;
            break;
        }
        items.push_back(item_json(s.str(0)));
    }
    return page_reply(items, p, more);
}

json h_readIncomplete(const json& q) {
    Page p = q_page(q);
    struct Row {
        int64_t active;
        string show;
        json progress;
    };
    std::vector<Row> rows;
    Stmt shows("SELECT id FROM items WHERE kind='show' AND on_hold=0");
    while (shows.step()) {
        string show = shows.str(0);
        auto eps = episodes_of(show);
        int64_t watched = 0, dropped = 0;
        const Episode* next = nullptr;
        for (auto& e : eps) {
            e.watched ? watched++ : e.dropped ? dropped++ : 0;
            if (!e.done() && !next) next = &e;
        }
        if (!next || watched + dropped == 0) continue;
        json ep = item_json(next->id);
        json n = {{"id", ep["id"]}, {"title", ep["title"]}, {"season_number", ep["season_number"]},
                  {"episode_number", ep["episode_number"]}};
        int64_t active = scalar(
            "SELECT MAX(COALESCE(h.event_time_ms, h.created_ms)) FROM history_events h JOIN "
            "item_view e ON e.id=h.item_id WHERE e.show_id=?",
            show);
        rows.push_back({active, show,
                        {{"watched", watched}, {"total", eps.size()}, {"dropped", dropped},
                         {"next_episode", n}}});
    }
    std::sort(rows.begin(), rows.end(), [](const Row& a, const Row& b) {
        return a.active != b.active ? a.active > b.active : a.show < b.show;
    });
    json items = json::array();
    for (int64_t i = p.offset; i < (int64_t)rows.size() && i < p.offset + p.limit; i++) {
        json r = rows[i].progress;
        r["item"] = item_json(rows[i].show);
        items.push_back(r);
    }
    return page_reply(items, p, (int64_t)rows.size() > p.offset + p.limit);
}

json h_readYearReview(const json& q) {
    int64_t year = q_int(q, "year"), offset = q_int(q, "utc_offset_minutes");
    if (year < 1 || year > 9999 || offset < -1440 || offset > 1440) fail("invalid_request");
    int64_t shift = offset * 60000;
    int64_t start = days_from_civil(year, 1, 1) * 86400000 - shift;
    int64_t end = days_from_civil(year + 1, 1, 1) * 86400000 - shift;
    int64_t seconds = 0, no_duration = 0, episodes = 0, movies = 0;
    std::vector<int64_t> months(12, 0);
    std::set<int64_t> days;
    std::map<string, int64_t> genres;
    Stmt s("SELECT h.event_time_ms, v.kind, v.duration_seconds, v.id, v.show_id FROM history_events h "
           "JOIN item_view v ON v.id=h.item_id WHERE h.event_type='watched' AND "
           "h.event_time_ms >= ? AND h.event_time_ms < ?");
    s.bind(start, end);
    while (s.step()) {
        int64_t day = floor_div(s.i64(0) + shift, 86400000);
        days.insert(day);
        months[month_of_day(day) - 1]++;
        if (s.null(2)) no_duration++; else seconds += s.i64(2);
        (s.str(1) == "episode" ? episodes : movies)++;
        json g = doc_of(s.str(1), s.str(3))["genres"];
        if (g.empty() && !s.null(4)) g = doc_of("show", s.str(4))["genres"];
        for (auto& name : g) genres[name.get<string>()]++;
    }
    int64_t streak = 0, longest = 0, prev = 0;
    for (int64_t d : days) {
        streak = streak && d == prev + 1 ? streak + 1 : 1;
        longest = std::max(longest, streak);
        prev = d;
    }
    // Full passes of a show: pass k ends with the latest of its episodes' k-th watches.
    std::map<string, std::map<string, std::vector<int64_t>>> watches;
    Stmt t("SELECT e.show_id, e.id, h.id, COALESCE(h.event_time_ms, 0) FROM item_view e LEFT JOIN "
           "history_events h ON h.item_id=e.id AND h.event_type='watched' "
           "WHERE e.kind='episode' AND e.show_id IS NOT NULL");
    while (t.step()) {
        auto& list = watches[t.str(0)][t.str(1)];
        if (!t.null(2)) list.push_back(t.i64(3));
    }
    int64_t finished = 0, rewatches = 0;
    for (auto& [show, eps] : watches) {
        size_t passes = SIZE_MAX;
        for (auto& [id, list] : eps) {
            std::sort(list.begin(), list.end());
            passes = std::min(passes, list.size());
        }
        for (size_t k = 0; passes != SIZE_MAX && k < passes; k++) {
            int64_t at = 0;
            for (auto& [id, list] : eps) at = std::max(at, list[k]);
            if (at >= start && at < end) (k == 0 ? finished : rewatches)++;
        }
    }
    std::vector<std::pair<string, int64_t>> top(genres.begin(), genres.end());
    std::sort(top.begin(), top.end(), [](auto& a, auto& b) {
        return a.second != b.second ? a.second > b.second : a.first < b.first;
    });
    if (top.size() > 10) top.resize(10);
    json r = {{"year", year},
              {"watch_seconds", seconds},
              {"watches_without_duration", no_duration},
              {"episodes_watched", episodes},
              {"movies_watched", movies},
              {"shows_finished", finished},
              {"rewatches_finished", rewatches},
              {"active_days", days.size()},
              {"longest_streak_days", longest},
              {"months", json::array()},
              {"genres", json::array()}};
    for (auto m : months) r["months"].push_back({{"watches", m}});
    for (auto& [g, n] : top) r["genres"].push_back({{"genre", g}, {"watches", n}});
    return r;
}
