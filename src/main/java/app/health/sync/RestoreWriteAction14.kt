/*
 * Returns whatever ActivityRecordDao.findAfterSeq yields for the key and timestamp fixed at
 * construction.
 */
package app.health.sync

import app.health.dao.ActivityRecordDao

class RestoreWriteAction14(
  private val writer: ActivityRecordDao,
  private val key: String,
  private val timestamp: Long,
) {

  suspend fun run(): List<ActivityRecordEntity> =
      writer.findAfterSeq(key, timestamp)
}
