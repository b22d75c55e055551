package app.health.repository

import app.health.repository.HealthRepository.VitalPoint as VitalSample
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merges the combined vital sources into one history list. Samples are keyed by
 * minute; a later sample replaces an earlier one in the same minute. The merged
 * samples are sorted by time before they are emitted.
 */
class VitalHistoryCombiner(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (FlowCollector<List<VitalSample>>, Array<List<VitalSample>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<VitalSample>>,
        sources: Array<List<VitalSample>>,
    ) {
        val byMinute = LinkedHashMap<Long, VitalSample>()
        for (samples in sources.toList()) {
            for (sample in samples) {
                // Integer division buckets by minute: 125_000 and 179_999 both map to 2. Later
                // sources overwrite earlier ones, so array order decides which sample wins.
                byMinute[sample.ts / 60_000L] = sample
            }
        }
        // Needed because LinkedHashMap keeps the first insertion position of a key, not time
        // order.
        val all = byMinute.values.sortedWith(compareBy { it.ts })
        collector.emit(all)
    }
}
