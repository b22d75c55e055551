package app.ble.connect

/** Whether a (re)connect of this ring is in progress (a busy reason of the background sweep). */
object ConnectPhase {
    @JvmStatic
    fun isActive(mac: String): Boolean = DeviceConnectController.isConnecting(mac)
}
