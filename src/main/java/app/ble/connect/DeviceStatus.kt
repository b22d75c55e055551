package app.ble.connect

/** Live state of one ring: signal strength from the scan, battery and connection from the link. */
class DeviceStatus(val mac: String, rssi: Int) {
    @Volatile var rssi: Int = rssi
        private set
    /** Battery in percent, -1 while unknown. */
    @Volatile var battery: Int = -1
    @Volatile var isCharging: Boolean = false
    @Volatile var isChargeFull: Boolean = false
    @Volatile var state: Any? = null
    @Volatile var recorderEnabled: Boolean = false

    fun updateRssi(value: Int) { rssi = value }
    fun battery(): Int = battery
}
