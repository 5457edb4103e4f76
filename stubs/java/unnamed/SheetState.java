// Stand-in for the Compose Material3 SheetState: a modal bottom sheet's value (Hidden, PartiallyExpanded, Expanded) and its detents.
package unnamed;

public class SheetState {
    public final SheetAnchors anchoredState;
    public SheetDetent currentDetent, lowerDetent, upperDetent;

    public SheetState(boolean skipPartiallyExpanded) {
        java.util.LinkedHashMap<Object, Float> positions = new java.util.LinkedHashMap<>();
        positions.put(SheetValue.Hidden, 1f);
        if (!skipPartiallyExpanded) positions.put(SheetValue.PartiallyExpanded, 0.5f);
        positions.put(SheetValue.Expanded, 0f);
        anchoredState = new SheetAnchors(SheetValue.Hidden, positions);
    }

    public SheetValue currentValue() {
        return (SheetValue) anchoredState.currentValue.getValue();
    }

    public boolean isVisible() {
        return currentValue() != SheetValue.Hidden;
    }
}
