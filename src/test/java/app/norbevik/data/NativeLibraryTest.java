/*
 * Exercises the native library engine through its JSON request functions, one library opened per
 * test by `create`. The tests cover opening and reopening a library file and adding, editing and
 * deleting items of each kind. They also cover importing a show with seasons and episodes, and how
 * watch history feeds progress, upcoming, dashboard, year-review and retraction results. The last
 * two tests check the error envelope for malformed, newer-version, invalid, missing and oversized
 * requests. They also check that a file which is not a library is refused while the open library
 * stays usable.
 */
package app.norbevik.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class NativeLibraryTest extends NativeTestSupport {
    /**
     * One day in seconds (24 × 3600), the unit of `date_seconds` fields. Event times are in
     * milliseconds, so they multiply by 1000 as well.
     */
    static final long DAY = 86_400L;

    @Test
    public void libraryIsCreatedClosedAndReopened() throws Exception {
        String path = create("a");
        String id = add("movie", "Alien \uD83D\uDC7D", null, null);
        NativeLibrary.closeLibrary();
        // Once the library is closed, item requests fail with "no_library" instead of reading
        // stale data.
        assertEquals("no_library", error(NativeLibrary::readItem, q("id", id, "kind", "movie")));
        // Reopening returns statistics. The one item and zero history events show the file kept
        // its contents, including a title with a character outside the Basic Multilingual Plane.
        JSONObject stats = new JSONObject(NativeLibrary.openLibrary(path));
        assertEquals(1, stats.getLong("items"));
        assertEquals(0, stats.getLong("history_events"));
        assertTrue(stats.getLong("database_bytes") > 0);
        assertEquals("Alien \uD83D\uDC7D", item(id, "movie").getString("title"));
    }

    @Test
    public void itemsOfEachKindAreAddedEditedAndDeleted() throws Exception {
        create("a");
        String movie = add("movie", "Heat", null, null);
        String show = add("show", "Dark", null, null);
        String season = add("season", "", 1L, show);
        String episode = add("episode", "Secrets", 1L, season);
        String series = add("series", "Favourites", null, null);
        JSONObject read = item(episode, "episode");
        assertEquals(show, read.getString("show_id"));
        assertEquals(1, read.getLong("season_number"));
        // The season was created with an empty title and number 1, and it reads back as "Season
        // 1".
        assertEquals("Season 1", item(season, "season").getString("title"));

        JSONObject fields = q("kind", "movie", "title", "Heat (1995)", "sortable_title", null, "number", null,
                "duration_seconds", 10_200L, "date_seconds", 9_000 * DAY);
        data(NativeLibrary::updateItem, q("id", movie, "fields", fields));
        assertEquals(10_200L, item(movie, "movie").getLong("duration_seconds"));
        // With limit 2, the page holds two items and `next_offset` is 2, where the next page
        // starts. The search below finds fewer items than its limit, so `next_offset` is null.
        JSONObject page = data(NativeLibrary::readCatalog, q("page", q("offset", 0, "limit", 2), "sort", "title",
                "top_level_only", true));
        assertEquals(2, page.getJSONArray("items").length());
        assertEquals(2, page.getInt("next_offset"));
        JSONObject found = data(NativeLibrary::readCatalog, q("page", q("offset", 0, "limit", 10), "search", "heat",
                "sort", "recent", "top_level_only", true));
        assertEquals(movie, found.getJSONArray("items").getJSONObject(0).getString("id"));
        assertTrue(found.isNull("next_offset"));

        data(NativeLibrary::setMembership, q("series_id", series, "item_id", show, "kind", "show", "remove", false));
        // Expanding the show inside the series makes the series list the show's season in its
        // place.
        data(NativeLibrary::setDecomposition, q("series_id", series, "show_id", show, "expanded", true));
        JSONArray members = data(NativeLibrary::readSeriesMembers, q("id", series, "page", q("offset", 0, "limit", 10)))
                .getJSONArray("items");
        assertEquals(season, members.getJSONObject(0).getString("id"));

        // Deleting the show removes its season and episode too. The episode reads as not found,
        // and the series membership is gone.
        data(NativeLibrary::deleteItem, q("id", show, "kind", "show"));
        assertEquals("not_found", error(NativeLibrary::readItem, q("id", episode, "kind", "episode")));
        assertEquals(0, data(NativeLibrary::readSeriesMembers, q("id", series, "page", q("offset", 0, "limit", 10)))
                .getJSONArray("items").length());
    }

    @Test
    public void importedShowBringsItsSeasonsAndEpisodes() throws Exception {
        create("a");
        JSONArray episodes = new JSONArray()
                .put(q("number", 1, "title", "Pilot", "air_date", "2008-01-20", "duration_seconds", 3480))
                .put(q("number", 2, "title", "", "air_date", 13_908 * DAY, "duration_seconds", null));
        JSONObject payload = q("title", "Breaking Bad", "release_date", 13_898 * DAY,
                "metadata", q("synopsis", "Chemistry.", "genres", new JSONArray().put("Drama"),
                        "original_language", "en", "show_status", "Ended"),
                "extern_ids", q("tmdb", 1396),
                "seasons", new JSONArray().put(q("number", 1, "title", "Season 1", "episodes", episodes)));
        JSONObject ref = data(NativeLibrary::importShow, payload);
        assertEquals("show", ref.getString("kind"));
        JSONObject show = item(ref.getString("id"), "show");
        assertEquals("Drama", show.getJSONObject("details").getJSONArray("genres").getString(0));

        String season = data(NativeLibrary::readChildren, q("id", ref.getString("id"), "kind", "show",
                "page", q("offset", 0, "limit", 10))).getJSONArray("items").getJSONObject(0).getString("id");
        JSONArray children = data(NativeLibrary::readChildren, q("id", season, "kind", "season",
                "page", q("offset", 0, "limit", 10))).getJSONArray("items");
        assertEquals("Pilot", children.getJSONObject(0).getString("title"));
        // The first episode's `date_seconds` equals the show's `release_date`, 13,898 days in
        // seconds.
        assertEquals(13_898 * DAY, children.getJSONObject(0).getLong("date_seconds"));
        // An empty episode title reads back as "Episode" plus its number.
        assertEquals("Episode 2", children.getJSONObject(1).getString("title"));
        JSONObject providers = data(NativeLibrary::readProviders,
                q("id", children.getJSONObject(0).getString("id"), "kind", "episode"));
        // The episode carries no external id of its own. Its effective ids inherit the one given
        // to the show on import.
        assertEquals(1396, providers.getJSONObject("effective_ids").getLong("tmdb"));
        assertFalse(providers.getJSONObject("direct_ids").has("tmdb"));

        // Importing the same payload again is refused as "already_exists".
        assertEquals("already_exists", error(NativeLibrary::importShow, payload));
    }

    @Test
    public void historyDrivesProgressAndTheHomeScreen() throws Exception {
        create("a");
        // One fixed day in milliseconds (days × 86,400 × 1000), used for event times. `now` is in
        // seconds.
        long march5 = 19_787 * DAY * 1000;
        long now = System.currentTimeMillis() / 1000;
        String movie = add("movie", "Heat", null, null);
        String show = add("show", "Dark", null, null);
        String season = add("season", "", 1L, show);
        String first = add("episode", "", 1L, season);
        // `now / DAY * DAY` rounds down to the start of the current UTC day, and 30 days are
        // added. For example, now = 100,000 gives 86,400 + 2,592,000, so the episode is upcoming
        // after now.
        String second = data(NativeLibrary::createItem, q("parent_id", season, "fields", q("kind", "episode",
                "title", "Lies", "sortable_title", null, "number", 2, "duration_seconds", null,
                "date_seconds", now / DAY * DAY + 30 * DAY))).getString("id");
        JSONObject upcoming = data(NativeLibrary::readUpcoming, q("after_seconds", now, "page", q("offset", 0, "limit", 5)));
        assertEquals(second, upcoming.getJSONArray("items").getJSONObject(0).getString("id"));

        data(NativeLibrary::addHistory, q("item_ids", new JSONArray().put(movie).put(first),
                "event_type", "watched", "event_time_millis", march5));
        // One of the show's two episodes is watched, so progress is 1 of 2, and the unwatched
        // second episode is the next one.
        JSONObject progress = data(NativeLibrary::readProgress, q("id", show, "kind", "show"));
        assertEquals(1, progress.getInt("watched"));
        assertEquals(2, progress.getInt("total"));
        assertFalse(progress.getBoolean("complete"));
        JSONObject incomplete = data(NativeLibrary::readIncomplete, q("offset", 0, "limit", 6))
                .getJSONArray("items").getJSONObject(0);
        assertEquals(second, incomplete.getJSONObject("next_episode").getString("id"));
        // The two boundaries span one day starting at the events' time. Both watch events fall
        // into that first activity bucket, giving a count of 2.
        JSONObject dashboard = data(NativeLibrary::readDashboard,
                q("day_boundaries", new JSONArray().put(march5).put(march5 + DAY * 1000)));
        assertEquals(2, dashboard.getLong("watch_events"));
        assertEquals(1, dashboard.getJSONObject("counts").getLong("movie"));
        assertEquals(2, dashboard.getJSONArray("activity").getJSONObject(0).getLong("count"));
        assertEquals(movie, dashboard.getJSONArray("recent_movies").getJSONObject(0).getString("id"));

        // Watching the whole show records one event, for the one episode not yet watched. After
        // that the season is complete and nothing is incomplete or upcoming.
        assertEquals(1, data(NativeLibrary::watchContainer, q("id", show, "kind", "show", "event_time_millis", march5 + 1000))
                .getInt("count"));
        assertTrue(data(NativeLibrary::readProgress, q("id", season, "kind", "season")).getBoolean("complete"));
        assertEquals(0, data(NativeLibrary::readIncomplete, q("offset", 0, "limit", 6)).getJSONArray("items").length());
        assertEquals(0, data(NativeLibrary::readUpcoming, q("after_seconds", now, "page", q("offset", 0, "limit", 5)))
                .getJSONArray("items").length());
        // The year review counts the movie, both episodes (one watched directly and one through
        // the show), and one finished show. Month index 2 holds all three watches, and the list
        // always has 12 months.
        JSONObject review = data(NativeLibrary::readYearReview, q("year", 2024, "utc_offset_minutes", 60));
        assertEquals(1, review.getLong("movies_watched"));
        assertEquals(2, review.getLong("episodes_watched"));
        assertEquals(1, review.getLong("shows_finished"));
        assertEquals(3, review.getJSONArray("months").getJSONObject(2).getLong("watches"));
        assertEquals(12, review.getJSONArray("months").length());

        // History filtered by the show holds only its two episode events, not the movie's.
        JSONArray events = data(NativeLibrary::readHistory, q("page", q("offset", 0, "limit", 10), "item_id", show))
                .getJSONArray("items");
        assertEquals(2, events.length());
        JSONArray ids = new JSONArray();
        for (int i = 0; i < events.length(); i++) ids.put(events.getJSONObject(i).getString("id"));
        assertEquals(2, data(NativeLibrary::retractHistory, q("ids", ids)).getInt("count"));
        // With both episode events retracted, only the movie's event remains, and the show's
        // progress drops back to zero.
        assertEquals(1, data(NativeLibrary::readDashboard, q("day_boundaries", new JSONArray())).getLong("watch_events"));
        assertEquals(0, data(NativeLibrary::readProgress, q("id", show, "kind", "show")).getInt("watched"));
    }

    @Test
    public void badRequestsAnswerTheErrorEnvelope() throws Exception {
        create("a");
        assertEquals("invalid_request", new JSONObject(NativeLibrary.readItem("{")).getJSONObject("error").getString("code"));
        // A request envelope with version 2 is refused as "upgrade_required", not parsed as
        // version 1.
        JSONObject newer = new JSONObject(NativeLibrary.readItem("{\"version\":2,\"query\":{}}"));
        assertEquals("upgrade_required", newer.getJSONObject("error").getString("code"));
        assertEquals("invalid_request", error(NativeLibrary::readCatalog, q("kind", "film", "sort", "title")));
        // An episode created without a parent is an invalid request.
        assertEquals("invalid_request", error(NativeLibrary::createItem, q("fields", q("kind", "episode", "title", "x"))));
        assertEquals("not_found", error(NativeLibrary::readItem, q("id", "missing", "kind", "movie")));
        // An array of 501 null ids is refused as "batch_too_large" rather than failing on its
        // contents, so the size is checked first.
        assertEquals("batch_too_large", error(NativeLibrary::retractHistory, q("ids", new JSONArray(new String[501]))));
    }

    @Test
    public void openingAFileThatIsNotALibraryThrowsCodeOneAndKeepsTheOpenLibrary() throws Exception {
        create("a");
        String id = add("movie", "Heat", null, null);
        File file = dir.newFile("profile-1.sqlite");
        // About 900 bytes of text (a 45-character line repeated 20 times), in a file named like a
        // profile database.
        Files.write(file.toPath(), "not a database, just text that is long enough".repeat(20).getBytes());
        try {
            NativeLibrary.openLibrary(file.getPath());
            fail();
        } catch (NativeLibraryException e) {
            // The failure arrives as a `NativeLibraryException` with version 1 and code 1. The
            // library opened before stays open and readable afterwards.
            assertEquals(1, e.getVersion());
            assertEquals(1, e.getCode());
        }
        assertEquals("Heat", item(id, "movie").getString("title"));
    }
}
