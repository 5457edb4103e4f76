package unnamed;

/** A flow as the buffering helpers see it. */
public interface FlowSource {
}
