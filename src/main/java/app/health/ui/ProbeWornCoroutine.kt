package app.health.ui

import app.health2.HeartRepository

class ProbeWornCoroutine(
    private val sensorKey: String,
) {
    // Looks for a temperature sample coming from the given sensor.
    suspend fun invokeSuspend() = xg.e_2.g(HeartRepository.samples()) { row ->
        var match = row.measurement == HeartRepository.Measurement.TEMPERATURE
        // The sensor-key comparison runs only for rows already marked TEMPERATURE.
        if (match) {
            match = sg.m_2.l(row.sensorKey, sensorKey)
        }
        match
    }
}
