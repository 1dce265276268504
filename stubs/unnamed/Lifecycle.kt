// Stand-in for AndroidX Lifecycle: its states, a lifecycle that tells its observers, and
// LifecycleCoroutineScopeImpl, whose context is cancelled once the lifecycle is destroyed.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

enum class LifecycleState { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

class ObservedLifecycle(currentState: LifecycleState) {
    val observers = ArrayList<LifecycleBoundScope>()

    var currentState = currentState
        set(value) {
            field = value
            observers.toList().forEach { it.onStateChanged() }
        }

    fun addObserver(observer: LifecycleBoundScope) {
        observers.add(observer)
    }
}

class LifecycleBoundScope(@JvmField val registry: ObservedLifecycle, override val coroutineContext: CoroutineContext) :
    CoroutineScope {
    fun onStateChanged() {
        if (registry.currentState <= LifecycleState.DESTROYED) {
            registry.observers.remove(this)
            coroutineContext.cancel()
        }
    }
}
