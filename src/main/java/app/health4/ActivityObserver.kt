/*
 * Maps a flow of day-activity lists to a flow of nullable ActivitySnapshot: each collect wraps the
 * downstream collector in ActivityEmitter, which copies five fields of the list's first day into a
 * snapshot and emits null for an empty list.
 */
package app.health4

import app.health2.ActivityDaySnapshot
import app.health2.ActivitySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActivityObserver(
    private val flow: Flow<List<ActivityDaySnapshot>>,
) : Flow<ActivitySnapshot?> {

    override suspend fun collect(collector: FlowCollector<ActivitySnapshot?>) {
        flow.collect(ActivityEmitter(collector))
    }

    private class ActivityEmitter(
        private val downstream: FlowCollector<ActivitySnapshot?>,
    ) : FlowCollector<List<ActivityDaySnapshot>> {

        override suspend fun emit(value: List<ActivityDaySnapshot>) {
            val dayData = value.firstOrNull()
            downstream.emit(
                if (dayData != null) ActivitySnapshot(dayData.steps, dayData.sportCalories, dayData.totalCalories, dayData.distanceMeters, dayData.exerciseDurationSec) else null
            )
        }
    }
}
