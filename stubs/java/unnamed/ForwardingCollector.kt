// Stand-in for a flow collector that passes values on (kotlinx's FlowCollector under this name).
package unnamed

interface ForwardingCollector : kotlinx.coroutines.flow.FlowCollector<Any?>
