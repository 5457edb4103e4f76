@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/**
 * kotlinx's MutableStateFlow under the app's name. compareAndSet and its other names are the
 * flow's update of its state: with a null expected value it sets the value unconditionally.
 * Kotlin declares the value type; Java uses these names raw.
 */
interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T>, StateFlowSource<T> {
    fun set(expected: Any?, value: Any?): Boolean = compareAndSet(expected as T, value as T)

    fun updateState(expected: Any?, value: Any?): Boolean = compareAndSet(expected as T, value as T)

    fun updateValue(expected: Any?, value: Any?): Boolean = compareAndSet(expected as T, value as T)

    fun update(expected: Any?, value: Any?): Boolean = compareAndSet(expected as T, value as T)
}

interface MutableStateFlowRef<T> : MutableStateFlow<T> {
    /** collect under its short name. */
    suspend fun a(collector: kotlinx.coroutines.flow.FlowCollector<T>): Nothing = collect(collector)

    fun j(expected: Any?, value: Any?): Boolean = compareAndSet(expected as T, value as T)

    fun i(value: Any?) {
        this.value = value as T
    }

    fun h(expected: Any?, value: Any?): Boolean = compareAndSet(expected as T, value as T)

    fun h(value: Any?) {
        this.value = value as T
    }
}

/** The app's mutable state flow: a real one whose compareAndSet(null, v) sets v (see MutableStateFlow). */
open class MutableStateCell<T> private constructor(private val real: kotlinx.coroutines.flow.MutableStateFlow<T>) : MutableStateFlowRef<T>,
    kotlinx.coroutines.flow.MutableStateFlow<T> by real {
    constructor(initial: T) : this(kotlinx.coroutines.flow.MutableStateFlow(initial))

    override fun compareAndSet(expect: T, update: T): Boolean {
        if (expect == null) {
            real.value = update
            return true
        }
        return real.compareAndSet(expect, update)
    }
}

/** The read-only view of a state flow (asStateFlow); its fields name the flow it shows. */
open class StateFlow<T>(@JvmField val source: MutableStateFlow<T>) : kotlinx.coroutines.flow.StateFlow<T> by source, StateFlowSource<T> {
    @JvmField
    val flow: MutableStateFlow<T> = source

    @JvmField
    val d: MutableStateFlow<T> = source
}
