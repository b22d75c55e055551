/*
 * Passes the stored file name and timestamp to MotionDao.deleteOlderThan when the suspend method
 * runs.
 */
package app.health.sync

import app.health.dao.MotionDao

class RestoreWriteCoroutine(
    private val writer: MotionDao,
    private val fileName: String,
    private val timestamp: Long,
) {
    suspend fun invokeSuspend() = writer.deleteOlderThan(fileName, timestamp)
}
