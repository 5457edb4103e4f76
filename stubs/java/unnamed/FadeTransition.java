// Stand-in for the Compose animation: a fade part of an enter/exit transition (visibility here changes at once).
package unnamed;

public class FadeTransition {
    public float alpha;
    public FadeTransition(float alpha) { this.alpha = alpha; }
}
