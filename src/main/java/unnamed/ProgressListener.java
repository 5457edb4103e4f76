package unnamed;

/**
 * A callback whose kind selects what it does. Kind 0: the download's progress; first is the
 * release, second the update state that shows it as Downloading. (Kind 21, a text field's key
 * binding in ViewModelActionHandler, belongs to the text input.)
 */
public final class ProgressListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ProgressListener(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** loaded: the bytes written so far. */
    public void onProgress(long loaded) {
        invoke(loaded);
    }

    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                DownloadRequest release = (DownloadRequest) first;
                MutableStateFlowRef state = (MutableStateFlowRef) second;
                state.j(null, new Downloading(release, (float) (Long) value / release.size));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("ProgressListener kind " + kind);
        }
    }
}
