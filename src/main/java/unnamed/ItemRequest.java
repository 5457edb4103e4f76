package unnamed;

/** The structure editor's search field: its text filters the candidates (BranchedAction default kind). */
public final class ItemRequest {
    public final String filter;

    public ItemRequest(String filter) {
        this.filter = filter;
    }
}
