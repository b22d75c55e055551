/*
 * Calls FatigueDao2.deleteByDeviceAndTime with the stored key and timestamp, and returns that
 * call's result.
 */
package app.health.sync

import app.health.dao.FatigueDao2

class RestoreWriteAction16(
  private val writer: FatigueDao2,
  private val key: String,
  private val timestamp: Long,
) {

  suspend fun run() =
      writer.deleteByDeviceAndTime(key, timestamp)
}
