/*
 * Suspends the caller until the lifecycle reaches STARTED, returning at once if it already has and
 * cancelling the wait if it is destroyed first; the observer is removed however the wait ends.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun Lifecycle.collectWhileStarted() {
    if (currentState >= Lifecycle.State.STARTED) {
        return
    }
    var registeredObserver: LifecycleEventObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START && cont.isActive) {
                    cont.resume(Unit)
                } else if (event == Lifecycle.Event.ON_DESTROY && cont.isActive) {
                    cont.cancel()
                }
            }
            registeredObserver = observer
            addObserver(observer)
            // Handles a lifecycle that was already destroyed when the observer was added;
            // otherwise nothing would ever end the wait.
            if (currentState == Lifecycle.State.DESTROYED && cont.isActive) {
                cont.cancel()
            }
        }
    } finally {
        registeredObserver?.let(::removeObserver)
    }
}
