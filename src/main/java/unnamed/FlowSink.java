package unnamed;

/** The collector an aborted flow belonged to. */
public interface FlowSink {
}
