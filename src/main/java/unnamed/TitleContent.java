package unnamed;

/** A history row's headline: the title of another item's event, else what happened. */
public final class TitleContent implements Function2Ref {
    public final String title;
    public final String label;

    public TitleContent(String title, String label) {
        this.title = title;
        this.label = label;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return HistoryListContent.text(composer, title != null ? title : label);
    }
}
