// Yields what the reader polls until it answers null (the sequence FlingBehavior.sumPending iterates).
package unnamed

fun DrainSequence(reader: PollChannel): suspend SequenceScope<Any?>.() -> Unit = {
    while (true) yield(reader() ?: break)
}
