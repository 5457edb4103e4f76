@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/**
 * kotlinx's MutableStateFlow under the app's name. compareAndSet and its other names are the
 * flow's update of its state: with a null expected value it sets the value unconditionally.
 */
interface MutableStateFlow : kotlinx.coroutines.flow.MutableStateFlow<Any?>, w62 {
    fun set(expected: Any?, value: Any?): Boolean = compareAndSet(expected, value)

    fun updateState(expected: Any?, value: Any?): Boolean = compareAndSet(expected, value)

    fun updateValue(expected: Any?, value: Any?): Boolean = compareAndSet(expected, value)
}

interface va2 : MutableStateFlow {
    fun j(expected: Any?, value: Any?): Boolean = compareAndSet(expected, value)

    fun i(value: Any?) {
        this.value = value
    }
}

/** The app's mutable state flow: a real one whose compareAndSet(null, v) sets v (see MutableStateFlow). */
class MutableStateCell private constructor(private val real: kotlinx.coroutines.flow.MutableStateFlow<Any?>) : va2,
    kotlinx.coroutines.flow.MutableStateFlow<Any?> by real {
    constructor(initial: Any?) : this(kotlinx.coroutines.flow.MutableStateFlow(initial))

    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        if (expect == null) {
            real.value = update
            return true
        }
        return real.compareAndSet(expect, update)
    }
}

/** The read-only view of a state flow (asStateFlow); its fields name the flow it shows. */
open class StateFlow(@JvmField val source: MutableStateFlow) : kotlinx.coroutines.flow.StateFlow<Any?> by source, w62 {
    @JvmField
    val flow: MutableStateFlow = source

    @JvmField
    val d: MutableStateFlow = source
}

class su1(source: MutableStateFlow) : StateFlow(source)
