package app.health2

/**
 * Per-device callbacks. deviceId comes first in some methods and last in others, so check the
 * order when implementing.
 */
interface HealthEventSink {
    fun onActivitySnapshot(deviceId: String, timestamp: Long, metric0: Int, metric1: Int, metric2: Int, metric3: Int, metric4: Int, metric5: Int, metric6: Int, metric7: Int, metric8: Int, metric9: Int, metric10: Int)

    fun onFloatSample(deviceId: String, timestamp: Long, value: Float)

    fun onLevelSample(value: Int, timestamp: Long, deviceId: String)

    fun onSessionEvent(primary: Int, secondary: Int, timestamp: Long, deviceId: String)

    fun onStatusSample(value: Int, timestamp: Long, deviceId: String)

    fun onTrendSample(value: Int, timestamp: Long, deviceId: String)

    fun onValueSample(value: Int, timestamp: Long, deviceId: String)

    fun onActivityDay(deviceId: String, timestamp: Long, metric0: Int, metric1: Int, metric2: Int, metric3: Int)

    fun onDeviceDisconnected(deviceId: String)

    suspend fun onEvent(deviceId: String) {
    }

    suspend fun onRequest(deviceId: String): Boolean = true
}
