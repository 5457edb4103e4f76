// Stand-in for the Compose animation: spring(dampingRatio, stiffness).
package unnamed;

public class SpringSpec implements SpecValue {
    public float dampingRatio;
    public float stiffness;
    public SpringSpec(float dampingRatio, float stiffness) { this.dampingRatio = dampingRatio; this.stiffness = stiffness; }
}
