// Stand-in for the Compose foundation's text selection: a selection (start, end, handles crossed).
package unnamed;

public class TextSelection {
    public TextSelection(Object start, Object end, boolean crossed) {}
}
