// Stand-in for the Compose animation: a slide part of an enter/exit transition (visibility here changes at once).
package unnamed;

public class SlideTransition {
    public Object offset;
    public SlideTransition(Object offset) { this.offset = offset; }
}
