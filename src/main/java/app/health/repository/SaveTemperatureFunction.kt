/*
 * Holds ts and seq from construction and on each invoke returns temperatureStore.findAfterSeq's
 * result as Any?.
 */
package app.health.repository

import app.health.dao.TemperatureDao

class SaveTemperatureFunction(private val temperatureStore: TemperatureDao, private val ts: String, private val seq: Long) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        temperatureStore.findAfterSeq(ts, seq)
}
