/*
 * Returns whatever BloodOxygenDao.findAfterSeq yields for the key and timestamp fixed at
 * construction.
 */
package app.health.sync

import app.health.dao.BloodOxygenDao

class RestoreWriteAction12(
  private val writer: BloodOxygenDao,
  private val key: String,
  private val timestamp: Long,
) {

  suspend fun run(): List<BloodOxygenSampleEntity> =
      writer.findAfterSeq(key, timestamp)
}
