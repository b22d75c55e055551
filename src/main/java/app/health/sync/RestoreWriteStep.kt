/*
 * Calling an instance runs the DAO's deleteOlderThan with the constructor's file name and
 * position.
 */
package app.health.sync

import app.health.dao.HrvDao

class RestoreWriteStep(
    private val writer: HrvDao,
    private val fileName: String,
    private val position: Long,
) {
    suspend operator fun invoke() = writer.deleteOlderThan(fileName, position)
}
