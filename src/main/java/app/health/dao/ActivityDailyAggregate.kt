package app.health.dao

/**
 * One day's activity_record aggregate for a device: MAX of steps, calories and distance, SUM of
 * exercise duration and the latest timestamp. Each is null when the day has no rows.
 */
data class ActivityDailyAggregate(
    val maxSteps: Int?,
    val maxCalories: Int?,
    val maxDistance: Double?,
    val sumDuration: Int?,
    val maxTimestamp: Long?
)
