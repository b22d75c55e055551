package app.health.sync

/** The rows of one upload batch per metric, as TrackSliceCompressor collects them for DeviceMetrics. */
class SampleBatch {
    val heartRateSamples = ArrayList<HeartRateRow>()
    val bloodOxygenSamples = ArrayList<BloodOxygenRow>()
    val bloodPressureSamples = ArrayList<BloodPressureRow>()
    val hrvSamples = ArrayList<HrvRow>()
    val fatigueSamples = ArrayList<FatigueRow>()
    val temperatureSamples = ArrayList<TemperatureRow>()
    val activitySamples = ArrayList<ActivityRow>()
    val motionSamples = ArrayList<MotionRow>()
}
