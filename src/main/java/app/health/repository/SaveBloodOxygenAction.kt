package app.health.repository

import app.health.dao.TemperatureDao

class SaveBloodOxygenAction(
    private val repository: TemperatureDao,
    private val date: String,
    private val timestamp: Long
) {
    /**
     * Returns whatever findAfterSeq gives for the date and timestamp fixed at construction.
     */
    suspend operator fun invoke(): Any? = repository.findAfterSeq(date, timestamp)
}
