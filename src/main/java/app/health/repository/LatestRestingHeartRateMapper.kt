package app.health.repository

import health.entity.RestingHeartRateEntity
import kotlinx.coroutines.flow.FlowCollector

internal class LatestRestingHeartRateMapper {
    /** Maps the first combined value to a triple and emits it. */
    suspend fun invoke(
        collector: FlowCollector<Triple<String, Int, String>?>,
        values: Array<RestingHeartRateEntity?>
    ) {
        // Only the first source's value is used; a null there, or no sources, emits null.
        val latest = values.asList().firstOrNull()
        val mapped = latest?.let { Triple(it.dateKey, it.bpm, it.source) }
        collector.emit(mapped)
    }
}
