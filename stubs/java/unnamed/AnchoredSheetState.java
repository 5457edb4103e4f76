// Stand-in for the Compose runtime/UI: a first-commit name (compile-level; members no job reaches throw).
package unnamed;

public class AnchoredSheetState {
    public Anchors d;

    public static class Anchors {
        public Check d;
    }

    public interface Check {
        Object h(Object value);
    }
}
