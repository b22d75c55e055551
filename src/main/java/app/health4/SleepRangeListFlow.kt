package app.health4

import app.health.repository.NightScorer
import app.health2.SleepDaySummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** HealthRepository.queryHeartRate (sleep over a range): each scored night of the range as its day summary (SleepDayFlow's mapping, per list). */
class SleepRangeListFlow(
    private val upstream: Flow<List<NightScorer.NightResult>>,
    private val profile: HealthRepository,
) : Flow<List<SleepDaySummary>> {
    override suspend fun collect(collector: FlowCollector<List<SleepDaySummary>>) {
        upstream.collect { nights -> collector.emit(nights.map { HealthRepository.toSleepDaySummary(profile, it) }) }
    }
}
