package app.health.sync3

import app.health2.HeartRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched once in HealthDataDispatcher.scope by the Application: every live reading the ring
 * reports (HeartRepository) is stored through the sink.
 */
class HealthDataSyncBlock(
    private val sink: HealthDataSinkImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        HeartRepository.samples().collect { sample -> HealthDataDispatcher.dispatch(sink, sample) }
    }
}
