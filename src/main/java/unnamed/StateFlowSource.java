package unnamed;

/** A flow (the state flows of the app are ones); collectInto collects it into the collector. */
public interface StateFlowSource<T> extends kotlinx.coroutines.flow.Flow<T> {
    static Object collectInto(StateFlowSource flow, kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
