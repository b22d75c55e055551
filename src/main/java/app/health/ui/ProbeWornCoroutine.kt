package app.health.ui

import app.health2.HeartRepository
import kotlinx.coroutines.flow.first

class ProbeWornCoroutine(
    private val sensorKey: String,
) {
    // Looks for a temperature sample coming from the given sensor.
    suspend fun invokeSuspend() = HeartRepository.samples().first { row ->
        var match = row.measurement == HeartRepository.Measurement.TEMPERATURE
        // The sensor-key comparison runs only for rows already marked TEMPERATURE.
        if (match) {
            match = row.sensorKey.equals(sensorKey, ignoreCase = true)
        }
        match
    }
}
