/*
 * Lists four show sort orders, each paired with a lowercase string key.
 */
package unnamed;

public enum ShowSortOrder {
    TITLE("title"),
    RECENT("recent"),
    RELEASE_DATE("release_date"),
    NUMBER("number");

    public final String key;

    ShowSortOrder(String key) {
        this.key = key;
    }
}
