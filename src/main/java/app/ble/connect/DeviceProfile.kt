package app.ble.connect

/**
 * The ring's GATT profile as 16-bit UUID keys (expanded with the Bluetooth base UUID by the
 * protocol's mappers). The concrete values were blanked in the source; they are settings, filled
 * in by whoever knows the ring (the stand-in ring sets them for its own service).
 */
class DeviceProfile(
    val serviceUuid: String?,
    val notifyUuid: String?,
    val writeUuid: String?,
    val voltageUuid: String?,
) {
    companion object {
        @JvmStatic @Volatile
        var current: DeviceProfile = DeviceProfile(null, null, null, null)
    }
}
