/*
 * Calls MotionDao.deleteOlderThan with a date and timestamp fixed at construction and returns its
 * result.
 */
package app.health.repository

import app.health.dao.MotionDao

class SaveBloodPressureAction(
    private val repository: MotionDao,
    private val date: String,
    private val timestamp: Long
) {
    suspend operator fun invoke(): Any? = repository.deleteOlderThan(date, timestamp)
}
