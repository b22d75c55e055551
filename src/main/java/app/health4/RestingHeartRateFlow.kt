/*
 * Turns each nullable String/Int/String triple from upstream into a RestingHrSnapshot and passes
 * null through unchanged.
 */
package app.health4

import app.health2.RestingHrSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RestingHeartRateFlow(
    private val upstream: Flow<Triple<String, Int, String>?>,
) : Flow<RestingHrSnapshot?> {
    override suspend fun collect(collector: FlowCollector<RestingHrSnapshot?>) {
        upstream.collect(
            object : FlowCollector<Triple<String, Int, String>?> {
                override suspend fun emit(value: Triple<String, Int, String>?) {
                    // The constructor takes the triple's parts in the order first, third, second,
                    // so the Int goes last.
                    collector.emit(value?.let { RestingHrSnapshot(it.first, it.third, it.second) })
                }
            },
        )
    }
}
