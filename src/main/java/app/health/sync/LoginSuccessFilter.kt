/*
 * Turns the ApiServiceProvider2 stream into a Flow<Unit>. Upstream is collected only while this
 * flow itself is being collected.
 */
package app.health.sync

import app.cache.AuthEvents
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginSuccessFilter(
    private val upstream: ApiServiceProvider2
) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(StateMappingCollector(collector))
    }

    private class StateMappingCollector(
        private val collector: FlowCollector<Unit>
    ) : FlowCollector<AuthEvents.Event> {

        /**
         * Every event becomes one Unit, whatever its kind, because emit does not check the value.
         */
        override suspend fun emit(value: AuthEvents.Event) {
            collector.emit(Unit)
        }
    }
}
