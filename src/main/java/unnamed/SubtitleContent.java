package unnamed;

/** A history row's supporting line (kind 11): what happened and when, or only when below its own label. */
public final class SubtitleContent implements Function2Ref {
    public final String title;
    public final String time;
    public final String label;
    public final byte kind;

    public SubtitleContent(String title, String time, String label, byte kind) {
        this.title = title;
        this.time = time;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return HistoryListContent.text(composer, title != null ? label + " · " + time : time);
    }
}
