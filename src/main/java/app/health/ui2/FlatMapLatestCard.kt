/*
 * Emits the card's pair for the latest reading. With no reading, it emits the null paired with an
 * empty day series. Otherwise it queries that day's body records and maps them through
 * MappedSampleFlow into a series paired with the reading.
 */
package app.health.ui2

import app.activity.HealthDataUtils
import app.cycle.HealthDataSource
import app.health2.LatestVital
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

internal suspend fun FlowCollector<Pair<LatestVital?, HealthDataUtils.DaySeries?>>.flatMapLatestCard(
    cycle: LatestVital?,
    dataSource: HealthDataSource,
    samples: List<String>,
    userId: String,
): Unit =
    if (cycle == null) {
        emitAll(flowOf(cycle to HealthDataUtils.DaySeries()))
    } else {
        // Whole day containing the reading, end inclusive.
        val dayStart = cycle.timestamp.floorDiv(86_400_000L) * 86_400_000L
        val samples = dataSource.queryBodyRecords(
            samples,
            userId,
            dayStart,
            dayStart + 86_399_999L,
        )
        emitAll(MappedSampleFlow(samples, cycle))
    }
