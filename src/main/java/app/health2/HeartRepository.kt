package app.health2

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The live-measurement bus: RecordParser records each live reading from the ring here, and the
 * measure screen and the health data dispatcher collect them.
 */
object HeartRepository {

    /** The measurement kinds the ring reports (and that a measure request names). */
    enum class Measurement { HEART_RATE, TEMPERATURE, BLOOD_PRESSURE, HRV, BLOOD_OXYGEN, FATIGUE, BLOOD_SUGAR }

    /** One live reading: primary int value, secondary int (diastolic) and float (temperature). */
    data class HealthSample(
        val deviceId: String,
        val measurement: Measurement,
        val timestamp: Long,
        val intValue: Int,
        val secondaryValue: Int,
        val floatValue: Float,
        val flags: Int,
    ) {
        /** The ring that sent the reading (the measure screen matches on it). */
        val sensorKey: String get() = deviceId
    }

    private val mutableSamples = MutableSharedFlow<HealthSample>(extraBufferCapacity = 64)

    @JvmStatic
    fun record(sample: HealthSample) {
        mutableSamples.tryEmit(sample)
    }

    @JvmStatic
    fun samples(): SharedFlow<HealthSample> = mutableSamples.asSharedFlow()
}
