package app.health.sync3

import app.health2.DeviceCommandHandler
import app.health.sync2.SyncAllContinuation

class RestingHrSyncGuard(
  val filler: RestingHrFiller,
) : DeviceCommandHandler {
  override suspend fun handleRequest(mac: String) {
    try {
      filler.handleRequest(mac)
    } finally {
      // Runs even when the fill fails, always with the mac uppercased.
      RestingHrSyncEvents.finishedMacs.g(mac.uppercase())
    }
  }

  override fun onEvent(event: String, sync: SyncAllContinuation): Any {
    // no-op
    return Unit
  }
}
