package app.ble.connect

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The blocks [BackgroundLifecycleObserver] launches on [BleBackgroundReconnector.scope]
 * (the `(arity, completion)` constructor is the launch's form; the completion is always null).
 */
class BackgroundDisconnectCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        backgroundTimeout()
    }
}

class ReconnectParkedRingsCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BleBackgroundReconnector.resumeParkedRings()
    }
}
