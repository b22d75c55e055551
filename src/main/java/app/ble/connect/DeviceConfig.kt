package app.ble.connect

/**
 * One entry of the BLE-model catalogue (`ble_model`): [name] is the advertised-name prefix the
 * matcher compares against (the model's bleName), [kind] the model's display name, [protocol]
 * the protocol key ("wkl"), [iconUrl] the model picture, [features] its tags.
 */
class DeviceConfig(
    val name: String,
    val kind: String?,
    val protocol: String?,
    val iconUrl: String?,
    val features: List<String>,
) {
    val bleName: String get() = name
    val deviceType: String? get() = protocol

    fun key(): String? = protocol
    fun name(): String = name
    fun protocol(): String? = protocol

    override fun toString(): String = "DeviceConfig(name=$name, kind=$kind, protocol=$protocol)"
}
