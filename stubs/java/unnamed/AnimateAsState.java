// Stand-in for the Compose animation animate*AsState: the state holds the target at once.
package unnamed;

public class AnimateAsState {
    public static ObservableState animate(Object target, Object spec, Object composer) { return remembered(target, composer); }
    static ObservableState remembered(Object target, Object composer) { ComposerImpl c = (ComposerImpl) composer; Object r = c.rememberedValue(); if (!(r instanceof ObservableState)) { r = new ObservableState(target); c.updateRememberedValue(r); } ObservableState s = (ObservableState) r; if (!java.util.Objects.equals(s.getValue(), target)) s.setValue(target); return s; }
}
