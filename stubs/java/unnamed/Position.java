// Stand-in for the Compose text field: its value (text, selection, composition) (compile-level).
package unnamed;

public class Position {
    public Position(Object text, long selection, int mask) {
    }
}
