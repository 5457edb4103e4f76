package unnamed;

/** A flow (the state flows of the app are ones); j collects it into the collector. */
public interface w62<T> extends kotlinx.coroutines.flow.Flow<T> {
    static Object j(w62 flow, kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
