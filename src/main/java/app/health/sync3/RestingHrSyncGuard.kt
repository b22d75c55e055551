/*
 * Runs RestingHrFiller for a mac and, in a finally block, emits the upper-cased mac to
 * finishedMacs whether the fill succeeded or threw.
 */
package app.health.sync3

import app.health2.DeviceCommandHandler

class RestingHrSyncGuard(
  val filler: RestingHrFiller,
) : DeviceCommandHandler {
  override suspend fun handleRequest(mac: String) {
    try {
      filler.handleRequest(mac)
    } finally {
      RestingHrSyncEvents.finishedMacs.tryEmit(mac.uppercase())
    }
  }

  override suspend fun onEvent(event: String) {
    // no-op
  }
}
