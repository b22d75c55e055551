/*
 * Sends the device id to the dao's purge call and returns once that call finishes.
 */
package app.health.dao

suspend fun purgeAll(dao: DeviceSyncDaoImpl, deviceId: String) {
    dao.purge(deviceId)
}
