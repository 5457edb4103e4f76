/*
 * Tests the structure editor from a new library: two movies and a series are added, both movies
 * join the series through its picker, their order is changed, and a season's episodes are mapped
 * to a MAL anime id.
 */
package app.norbevik;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** The structure editor (series members, reorder) and a season's mapping, from the app's start. */
@Config(qualifiers = "w411dp-h1600dp")
public class ItemStructureTest extends ScreenTest {
    /**
     * Adds an item and leaves its page, so the next add starts again from the list.
     */
    private void addAndGoBack(String kind, String title) {
        add(kind, title);
        tap("Back");
    }

    @Test
    public void addsSeriesMembersAndReorders() {
        tap("New library");
        tap("Titles");
        addAndGoBack("Movies", "Heat");
        addAndGoBack("Movies", "Ronin");
        addAndGoBack("Series", "Crime");
        tap("Crime");
        tap("Add to series");
        tapTop("Heat");
        tapTop("Save");
        tap("Add to series");
        // The typed text narrows the candidates.
        typeInto("Edit", "Ron");
        tapTop("Ronin");
        tapTop("Save");
        // The open page shows each saved edit.
        await("Ronin");
        tap("Reorder");
        // Heat joined the series first; after one Down and Save, Ronin must be listed before it.
        tap("Down");
        tapTop("Save");
        // Waits for the reorder editor to close before the page's texts are read.
        awaitGone("Down");
        settle();
        List<String> shown = texts();
        assertTrue(shown.toString(), shown.indexOf("Ronin") < shown.indexOf("Heat"));
    }

    @Test
    public void mapsASeasonToMal() {
        tap("New library");
        tap("Titles");
        addAndGoBack("Shows", "Lost");
        tap("Lost");
        tap("Add season");
        typeInto("Number", "1");
        tap("Save");
        tap("Map to MAL");
        typeInto("MAL anime ID", "2904");
        typeInto("First episode", "1");
        typeInto("Last episode", "12");
        tapTop("Save");
        await("MAL: anime 2904, episodes 1 to 12");
    }
}
