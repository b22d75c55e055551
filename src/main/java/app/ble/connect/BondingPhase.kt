package app.ble.connect

/** Whether a system bond for this ring is in progress (a busy reason of the background sweep). */
object BondingPhase {
    @JvmStatic
    fun isActive(mac: String): Boolean =
        SystemBondManager.activeSession?.macAddress?.equals(mac, ignoreCase = true) == true
}
