// Stand-in for kotlinx's StateFlowImpl, shrunk: l is updateState(expected, new); expected null sets it.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowImpl<T>(initial: T, private val flow: MutableStateFlow<T> = MutableStateFlow(initial)) : MutableStateFlow<T> by flow {
    @Suppress("UNCHECKED_CAST")
    fun l(expected: Any?, new: Any): Boolean =
        if (expected == null) true.also { flow.value = new as T } else flow.compareAndSet(expected as T, new as T)
}
