package app.ble.connect

import ble.WklDeviceProtocol

/**
 * A ring seen by a scan or restored from the paired list: its live status (MAC, RSSI, battery),
 * the protocol that talks to it (null when no protocol matches its model) and the model entry
 * from the BLE-model catalogue that matched its advertised name.
 */
class BleDevice(
    private val status: DeviceStatus,
    val protocol: WklDeviceProtocol?,
    private val config: DeviceConfig?,
) {
    val address: String get() = status.mac
    val mac: String get() = status.mac
    val macAddress: String get() = status.mac

    /** The model's advertised-name prefix, or null when no catalogue entry matched. */
    val name: String? get() = config?.name
    val bleName: String? get() = config?.bleName

    /** Model id used by the capability rules (`DeviceVariant`, `upgradable_bles`). */
    val model: String get() = config?.name ?: ""

    val info: DeviceConfig get() = config ?: DeviceConfig("", null, null, null, emptyList())

    fun address(): String = status.mac
    fun mac(): String = status.mac
    fun info(): DeviceConfig = info
    fun protocol(): WklDeviceProtocol? = protocol
    /** The protocol object that talks to the ring (the firmware check reads it under this name). */
    val connection: WklDeviceProtocol? get() = protocol
    val callbacks: WklDeviceProtocol? get() = protocol
    fun callbacks(): WklDeviceProtocol? = protocol
    fun connection(): DeviceStatus = status
    fun getStatus(): DeviceStatus = status
    fun getScanEntry(): DeviceStatus = status
    fun getConfig(): DeviceConfig? = config
    fun getProfile(): DeviceProfile = DeviceProfile.current

    /** The ring's recorder switch, from its recorder-status answer (WklDeviceProtocol). */
    fun isRecorderEnabled(): Boolean = status.recorderEnabled

    override fun toString(): String = "BleDevice(mac=${status.mac}, name=$name, rssi=${status.rssi})"
}
