/*
 * Returns MotionRecordDao.getByTime for the stored key and timestamp, or null when that call
 * yields none.
 */
package app.health.sync

import app.health.dao.MotionRecordDao

class RestoreWriteAction2(
  private val writer: MotionRecordDao,
  private val key: String,
  private val timestamp: Long,
) {

  suspend fun run(): MotionRecordEntity? =
      writer.getByTime(key, timestamp)
}
