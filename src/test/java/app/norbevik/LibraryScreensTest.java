/*
 * Tests the library list and an open library's sections through MainActivity. Besides taps it
 * builds content directly: item and show send JSON requests of version 1 to NativeLibrary's
 * createItem and addHistory and read the data object of each reply, and reload then has the
 * ProfileViewModel read the library again, as after a change made through the screens. Dates are
 * epoch seconds made from whole day counts times DAY.
 */
package app.norbevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import app.norbevik.data.NativeLibrary;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

import unnamed.ProfileViewModel;

/** The library list and the open library's sections, driven from MainActivity. */
public class LibraryScreensTest extends ScreenTest {
    /**
     * Seconds in one day; 7300 * DAY is day 7300 counted from the epoch.
     */
    private static final long DAY = 86400;

    @Test
    public void libraryListCreatesSwitchesRenamesClosesAndDeletes() {
        tap("New library");
        await("Norbevik profile");
        libraries();
        tap("New library");
        await("Norbevik profile (2)");
        libraries();
        tap("Norbevik profile");
        await("Norbevik profile");
        // Switching back must leave only the first library's name on screen.
        assertFalse(shown("Norbevik profile (2)"));

        libraries();
        tap("Edit");
        type("Norbevik profile", "Films");
        tapTop("Rename");
        // (open) marks the library that is currently open.
        await("Films (open)");
        tap("Back");
        tap("More actions");
        tapTop("Close library");
        await("Films");
        // Once the library is closed, its home section is gone.
        assertFalse(shown("Home"));

        tap("Edit");
        tapTop("Delete");
        await("Delete Films?");
        tapTop("Delete");
        await("Library deleted.");
        assertFalse(shown("Films"));
        assertTrue(shown("Norbevik profile (2)"));
    }

    @Test
    public void libraryThatFailsToReopenAtStartIsNotLeftOpen() {
        newLibrary();
        // setVersion writes SQLite's user_version; version 2 makes the app report the library as
        // incompatible on the next start.
        File[] files = new File(activity.getFilesDir(), "profiles").listFiles((dir, name) -> name.endsWith(".sqlite"));
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(files[0].getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.setVersion(2);
        }
        restart();
        await(string(R.string.library_incompatible));
        // The list is read again: the row is not open, and a tap on it offers to delete it.
        tap("Norbevik profile");
        await(string(R.string.library_unsupported_title, "Norbevik profile"));
    }

    @Test
    public void libraryIsSharedAsAFileAndOpenedFromOne() throws Exception {
        newLibrary();
        item("movie", null, "Alien", null, 7300 * DAY, null);
        tap("More actions");
        tapTop("Share");
        answer(Intent.ACTION_CREATE_DOCUMENT, null);
        // Saved after a cancelled share: a new export, with the title added since.
        item("movie", null, "Brazil", null, 5500 * DAY, null);
        tap("More actions");
        tapTop("Save a copy");
        File copy = new File(activity.getCacheDir(), "shared.sqlite");
        answer(Intent.ACTION_CREATE_DOCUMENT, copy);
        // The copy is written off the main thread.
        for (int i = 0; i < 200 && copy.length() == 0; i++) settle();
        assertTrue(copy.length() > 0);
        settle();
        assertFalse(shown(string(R.string.library_action_failed)));

        libraries();
        tap("Open a library file");
        answer(Intent.ACTION_OPEN_DOCUMENT, copy);
        // The opened copy counts both movies, Alien and Brazil.
        await("Movies 2 · Shows 0 · Seasons 0 · Episodes 0 · Series 0");

        // A file that is not a library leaves the open one open and readable.
        File text = new File(activity.getCacheDir(), "notes.txt");
        // Forty repeats give a non-empty 520-byte text file.
        Files.write(text.toPath(), "not a library".repeat(40).getBytes());
        libraries();
        tap("Open a library file");
        answer(Intent.ACTION_OPEN_DOCUMENT, text);
        await("This file is not a library from this app.");
        tap("Titles");
        // Brazil is still listed, so the library that was open before stays open.
        await("Brazil");
    }

    @Test
    public void titlesListSearchesFiltersAndSorts() throws JSONException {
        newLibrary();
        item("movie", null, "Alien", null, 7300 * DAY, null);
        item("movie", null, "Brazil", null, 5500 * DAY, null);
        item("show", null, "Dark", null, 17000 * DAY, null);
        reload();
        tap("Titles");
        await("Dark");
        // The texts list is the failure message, so a failure shows what was on screen.
        assertTrue(texts().toString(), shown("Alien") && shown("Brazil"));

        // Lowercase bra must still find Brazil while Alien drops out.
        type("", "bra");
        awaitGone("Alien");
        await("Brazil");
        assertFalse(shown("Alien"));
        type("bra", "");
        await("Alien");

        tap("Shows");
        awaitGone("Alien");
        await("Dark");
        // The Shows filter keeps only Dark, the one show.
        assertFalse(shown("Alien") || shown("Brazil"));
        tap("All items");
        await("Alien");

        List<String> byTitle = texts();
        assertTrue(byTitle.indexOf("Alien") < byTitle.indexOf("Brazil"));
        tap("Title");
        tapTop("Release date");
        await("Release date");
        List<String> byDate = texts();
        // Brazil's day 5500 comes before Alien's day 7300, so the date order must list Brazil
        // first, the opposite of the title order.
        assertTrue(byDate.indexOf("Brazil") < byDate.indexOf("Alien"));

        // The platform back key: from Titles to home, then out of the app.
        activity.onBackPressed();
        await("Continue watching");
        activity.onBackPressed();
        // A second press on home finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeCountsTheLibraryAndWatchesTheNextEpisode() throws JSONException {
        newLibrary();
        item("movie", null, "Alien", null, 7300 * DAY, null);
        show();
        reload();
        // show() adds one show, one season and three episodes next to the one movie.
        await("Movies 1 · Shows 1 · Seasons 1 · Episodes 3 · Series 0");
        // Secrets was watched in show(), so Lies is next with 1 of 3 done.
        await("Next: S1 E2 Lies · 1 of 3 watched");
        await("Dark · S1 E3: Future");

        tap("Watch next");
        await("Next: S1 E3 Future · 2 of 3 watched");
        // Two episode watches: the one from show() and the one Watch next just made.
        assertTrue(shown("2 watches (movies 0, episodes 2)"));
    }

    @Test
    public void historyShowsARecordedDropFiltersAndRetracts() throws JSONException {
        newLibrary();
        show();
        reload();
        tap("Record…");
        // Lies, the episode after the watched Secrets, appears in the record dialog.
        await("Lies");
        tapTop("Dropped");
        tapTop("Save");
        await("History updated.");
        tap("History");
        await("Dark · S1 E2: Lies");
        assertTrue(shown("Dark · S1 E1: Secrets"));

        tap("Filters");
        tap("Dropped");
        // The Dropped filter hides the watched Secrets and keeps only the drop.
        awaitGone("Dark · S1 E1: Secrets");
        await("Dark · S1 E2: Lies");
        tap("Select loaded");
        // The one loaded event is the drop; retracting it leaves the Dropped filter empty.
        tap("Retract (1)");
        tapTop("Retract");
        await("Nothing watched yet.");
        tap("All");
        await("Dark · S1 E1: Secrets");
        // Back on All, only the watch of Secrets remains.
        assertFalse(shown("Dark · S1 E2: Lies"));
    }

    @Test
    public void yearReviewCountsAWatch() throws JSONException {
        newLibrary();
        show();
        reload();
        tap("Watch next");
        await("Next: S1 E3 Future · 2 of 3 watched");
        tap("Review");
        await("Time watched");
        List<String> review = texts();
        // Two 2700-second episodes give 5400 s, that is 1 h 30 min; each value is the text right
        // after its label.
        assertEquals("1 h 30 min", review.get(review.indexOf("Time watched") + 1));
        assertEquals("2", review.get(review.indexOf("Episodes") + 1));
        assertEquals("0", review.get(review.indexOf("Movies") + 1));
    }

    private void newLibrary() {
        tap("New library");
        await("More actions");
    }

    private void libraries() {
        tap("More actions");
        tapTop("Libraries");
    }

    /**
     * Dark: a show with one season of three 45-minute episodes, the first watched now and the
     * third airing in three days.
     */
    private void show() throws JSONException {
        String show = item("show", null, "Dark", null, 17000 * DAY, null);
        String season = item("season", show, "", 1L, null, null);
        String first = item("episode", season, "Secrets", 1L, 17000 * DAY, 2700L);
        item("episode", season, "Lies", 2L, 17001 * DAY, 2700L);
        // Today's day count plus three, times DAY, keeps Future three days ahead on whatever day
        // the test runs.
        item("episode", season, "Future", 3L, (System.currentTimeMillis() / 1000 / DAY + 3) * DAY, 2700L);
        // Only Secrets gets a watched event, timed at the current moment.
        call(NativeLibrary.addHistory(request(new JSONObject().put("item_ids", new JSONArray().put(first)).put("event_type", "watched")
                .put("event_time_millis", System.currentTimeMillis()))));
    }

    /** Adds an item to the open library the way the edit dialog's save does; returns its id. */
    private String item(String kind, String parent, String title, Long number, Long dateSeconds, Long seconds) throws JSONException {
        // sortable_title is always JSON null, and missing number, duration or date become JSON
        // null through nullable.
        JSONObject fields = new JSONObject().put("kind", kind).put("title", title).put("sortable_title", JSONObject.NULL)
                .put("number", nullable(number)).put("duration_seconds", nullable(seconds)).put("date_seconds", nullable(dateSeconds));
        JSONObject query = new JSONObject().put("fields", fields);
        // parent_id is sent only for child items: the season under its show, episodes under their
        // season.
        if (parent != null) query.put("parent_id", parent);
        return call(NativeLibrary.createItem(request(query))).getString("id");
    }

    private static Object nullable(Object value) {
        return value == null ? JSONObject.NULL : value;
    }

    private static String request(JSONObject query) throws JSONException {
        // Every request wraps its query in an envelope with version 1.
        return new JSONObject().put("version", 1).put("query", query).toString();
    }

    private static JSONObject call(String response) throws JSONException {
        // Each reply carries its result under data; a reply without it makes getJSONObject throw
        // JSONException.
        return new JSONObject(response).getJSONObject("data");
    }

    /** The screens read the library again, as after a change of their own. */
    private void reload() {
        // Looks the view model up under the key the default provider stores ProfileViewModel by,
        // so this is the instance the screens use.
        ProfileViewModel viewModel = (ProfileViewModel) activity.getViewModelStore().get("androidx.lifecycle.ViewModelProvider.DefaultKey:unnamed.ProfileViewModel");
        viewModel.libraryScanner.refresh();
        viewModel.hostManager.reload();
        viewModel.mediaItems.invalidate();
        settle();
    }
}
