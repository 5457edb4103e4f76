// Stand-in for the Compose foundation: the base of clickable nodes fed by pointer events (TwoStepGestureRecognizer); on Views a click runs onClick.
package unnamed;

/** The state machine's hooks; also the presenter fields LibraryCallHandler reads (no job reaches those). */
public abstract class ItemPresenter extends BaseModifier {
    public static final Object key = new Object();
    public ClickInteractionSource interactionSource;
    public PressStart pressInteraction;
    public ChildNode delegateNode;
    public String state = "idle";
    public Object pending;

    public ItemPresenter(ClickInteractionSource interactionSource, Object indication, boolean enabled, boolean localIndication, String label, Object role, Object onClick) {
        super(interactionSource, indication, localIndication, enabled, label, role, onClick);
        this.interactionSource = interactionSource;
    }

    public abstract void onIndirectCancel();

    public abstract void onIndirectEvent(IndirectEvent event, EventPass pass);

    public void onPointerEvent(PointerEventData event, EventPass pass, long bounds) {
    }

    public abstract void onPointerCancel();

    public void ensureInitialized() {
    }

    public void attachDelegate(Object node) {
    }

    public void startIndirectWaiting(Object change) {
    }

    public void startPointerWaiting(Object change) {
    }

    public void afterRecognized() {
    }

    /** The recognized click: runs onClick when enabled. */
    public void onRecognized(Object position, boolean indirect) {
        if (enabled && onClick != null) Callback.call(onClick);
    }

    public void onRecognized(long position, boolean indirect) {
        onRecognized((Object) position, indirect);
    }

    public void onTrackingCancelled(boolean indirect) {
    }

    public long extendedPadding(long bounds) {
        return 0L;
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    public kotlinx.coroutines.CoroutineScope getScope() {
        return Effects.mainScope();
    }

    /** The pending records and the current one (LibraryCallHandler kind 0). */
    public ControlMap controls = new ControlMap();
    public RecordEntry current;
}
