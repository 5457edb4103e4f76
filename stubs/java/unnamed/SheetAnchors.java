// Stand-in for the Compose Material3 sheet's anchored state under this name.
package unnamed;

public class SheetAnchors extends AnchoredState {
    public SheetAnchors(Object initial, java.util.Map<Object, Float> positions) {
        super(initial, positions);
    }
}
