package app.health.repository

import app.health.dao.BloodOxygenDao

class SaveBloodOxygenAction(
    private val repository: BloodOxygenDao,
    private val date: String,
    private val timestamp: Long
) {
    /**
     * Returns whatever getByTime gives for the date and timestamp fixed at construction.
     */
    suspend operator fun invoke(): Any? = repository.getByTime(date, timestamp)
}
