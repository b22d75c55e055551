package app.health4

import app.health.repository.HealthRepository as HealthRepository2
import app.health2.ActivityDaySnapshot
import kotlin.coroutines.Continuation

/**
 * The combine transform of HealthRepository.queryExercise (`combine(days, refresh, ActivityMergeTransform(3, null))`):
 * on each day list or refresh tick, the day points become ActivityDaySnapshots with calories (ActivityCalorieMapper).
 */
class ActivityMergeTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (List<HealthRepository2.ActivityPoint>, Any?) -> List<ActivityDaySnapshot> {
    override suspend fun invoke(days: List<HealthRepository2.ActivityPoint>, refresh: Any?): List<ActivityDaySnapshot> =
        ActivityCalorieMapper(days)
}
