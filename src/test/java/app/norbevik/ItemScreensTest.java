/*
 * Drives the item screens with taps and typed text from a fresh app start in a 411 by 1600 dp
 * window, checking what each step leaves on screen: adding movies and shows by hand, watching
 * episodes, history, the on-hold switch, editing, deleting and the back key.
 */
package app.norbevik;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The item screens from the app's start: add by hand, the detail page's actions, edit and delete. */
@Config(qualifiers = "w411dp-h1600dp")
public class ItemScreensTest extends ScreenTest {
    /** A new library's Titles with a movie opened. */
    private void openMovie(String title) {
        tap("New library");
        tap("Titles");
        add("Movies", title);
        tap(title);
    }

    /**
     * Opens a numbered form with button, types number into its Number field and saves it.
     */
    private void addNumbered(String button, String number) {
        tap(button);
        typeInto("Number", number);
        tap("Save");
    }

    @Test
    public void addsAMovieByHandAndRefusesAnEmptyTitle() {
        tap("New library");
        tap("Titles");
        tap("Add");
        tapTop("Movies");
        tap("Save");
        // The form's error stands below its fields, apart from the Title label.
        int[] error = new int[2], field = new int[2];
        await("A title is needed.").getLocationInWindow(error);
        fieldAfter("Title").getLocationInWindow(field);
        // In window coordinates a larger y is lower, so the error must be drawn below the Title
        // field.
        assertTrue(error[1] > field[1]);
        typeInto("Title", "Heat");
        // 170 minutes is later shown as 2 h 50 min, since 170 = 2 × 60 + 50.
        typeInto("Minutes", "170");
        tap("Save");
        tap("Heat");
        await("2 h 50 min");
    }

    @Test
    public void addsAShowWithSeasonAndEpisodesAndWatchesTheNext() {
        tap("New library");
        tap("Titles");
        add("Shows", "Lost");
        tap("Lost");
        addNumbered("Add season", "1");
        addNumbered("Add episode", "1");
        // Each Back climbs one level, so the second episode is added from the same season page.
        tap("Back");
        addNumbered("Add episode", "2");
        tap("Back");
        tap("Back");
        await("0 of 2 watched, 0 dropped");
        tap("Season 1");
        tap("Episode 1");
        tap("Watched now");
        tap("Back");
        tap("Back");
        await("1 of 2 watched, 0 dropped");
        tap("Home");
        // Watch next marks the one unwatched episode, so the show's line then reads 2 of 2.
        tap("Watch next");
        tap("Titles");
        await("All done: 2 of 2 watched, 0 dropped");
    }

    @Test
    public void opensAllOfAnItemsHistoryFromItsPage() {
        openMovie("Heat");
        tap("Watched now");
        tap("All history");
        await("Only Heat");
    }

    @Test
    public void putsAShowOnHold() {
        tap("New library");
        tap("Titles");
        add("Shows", "Lost");
        tap("Lost");
        // The switch starts off; leaving and reopening the show must find it on, so the setting is
        // saved and not only drawn.
        assertFalse(switchAfter("On hold").isChecked());
        tap("On hold");
        tap("Back");
        tap("Lost");
        await("On hold");
        assertTrue(switchAfter("On hold").isChecked());
    }

    @Test
    public void editsAndDeletesAMovie() {
        openMovie("Heat");
        tapTop("More actions");
        tapTop("Edit");
        typeInto("Title", "Ronin");
        tap("Save");
        await("Ronin");
        tapTop("More actions");
        tapTop("Delete");
        // The second Delete confirms the one chosen from the menu.
        tapTop("Delete");
        await("No titles yet.");
    }

    /** The platform back key closes the window on top (a sheet, a menu) before the screen beneath goes back. */
    @Test
    public void backClosesTheWindowOnTopFirst() {
        tap("New library");
        tap("Titles");
        tap("Add");
        tapTop("Movies");
        // Calls onBackPressed directly, as the platform back key would; each press must close only
        // the topmost window.
        activity.onBackPressed();
        awaitGone("New Movie");
        add("Movies", "Heat");
        tapTop("More actions");
        activity.onBackPressed();
        // The menu closes while the item page beneath it stays.
        awaitGone("Mark as dropped");
        await("Watched now");
        activity.onBackPressed();
        // With no window left on top, the press leaves the item page for the list.
        awaitGone("Watched now");
        await("Add");
    }

    @Test
    public void editsTheNoteDetailsAndProviderIds() {
        openMovie("Heat");
        tap("Edit note");
        typeInto("Note", "Diner scene");
        tapTop("Save");
        await("Diner scene");
        tap("Edit details");
        typeInto("Synopsis", "A heist.");
        tapTop("Save");
        await("Synopsis: A heist.");
        tap("Edit IDs");
        typeInto("TMDB", "949");
        tapTop("Save");
        await("TMDB: 949");
    }
}
