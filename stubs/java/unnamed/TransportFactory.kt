// Stand-in for the Compose foundation: FlowSupport's empty callbacks object (compile-level).
package unnamed

class TransportFactory
