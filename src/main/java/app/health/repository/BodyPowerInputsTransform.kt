package app.health.repository

import kotlin.coroutines.Continuation

/** The combine transform of HealthRepository.querySleep (`combine(motions, hrv, heartRates, BodyPowerInputsTransform(4, null))`): the three lists as one value. */
class BodyPowerInputsTransform(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Triple<Any?, Any?, Any?> {
    override suspend fun invoke(motions: Any?, hrv: Any?, heartRates: Any?): Triple<Any?, Any?, Any?> = Triple(motions, hrv, heartRates)
}
