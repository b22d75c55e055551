/*
 * Forwards every list the flow emits into a produceState scope, so the newest emission replaces
 * the state's current value.
 */
package app.health.ui

import androidx.compose.runtime.ProduceStateScope
import app.health2.DerivedSample
import kotlinx.coroutines.flow.FlowCollector

internal class StatusDetailCollector(
    private val rangeSamples: ProduceStateScope<List<DerivedSample>?>,
) : FlowCollector<List<DerivedSample>> {
    override suspend fun emit(value: List<DerivedSample>) {
        rangeSamples.value = value
    }
}
