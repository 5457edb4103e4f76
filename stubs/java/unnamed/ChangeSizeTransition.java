// Stand-in for the Compose animation: an expand/shrink part of an enter/exit transition (visibility here changes at once).
package unnamed;

public class ChangeSizeTransition {
    public Object alignment;
    public ChangeSizeTransition(Object alignment) { this.alignment = alignment; }
}
