package app.health.sync3

import app.health2.DeviceStateRegistry
import app.health2.HeartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/**
 * Launched once in HealthDataDispatcher.scope by the Application: every measurement result the
 * device state registry publishes is stored through the sink.
 */
class HealthDataWatchBlock(
    private val sink: HealthDataSinkImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (DeviceStateRegistry.getResults() as Flow<HeartRepository.HealthSample>).collect { sample ->
            HealthDataDispatcher.dispatch(sink, sample)
        }
    }
}
