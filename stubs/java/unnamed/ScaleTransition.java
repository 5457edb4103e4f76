// Stand-in for the Compose animation: a scale part of an enter/exit transition (visibility here changes at once).
package unnamed;

public class ScaleTransition {
    public float scale;
    public ScaleTransition(float scale) { this.scale = scale; }
}
