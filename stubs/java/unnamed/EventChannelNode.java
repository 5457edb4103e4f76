// Stand-in for the Compose runtime/UI: a node that handles the events of its channel one at a time (compile-level; members no job reaches throw).
package unnamed;

public abstract class EventChannelNode {
    public Object a;
    public Px c;
    public Events g;
    public Object h;

    public abstract Object d(Object target, NodeChannelEvent event, float largePx, float smallPx, Continuation continuation);

    public interface Px {
        float A(float dp);
    }

    public interface Events {
        Object v(Continuation continuation);
    }
}
