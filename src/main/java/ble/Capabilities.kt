package ble

/**
 * Capability bytes the ring reports (cached per MAC by `MacCapabilitiesCache`). Which bit means
 * "can clear its binding" was blanked in the source: it is [WklSettings.clearBindingBit].
 */
class Capabilities(val bytes: ByteArray) {
    fun supportsClearBinding(): Boolean {
        val bit = WklSettings.clearBindingBit
        if (bit < 0 || bit / 8 >= bytes.size) return false
        return (bytes[bit / 8].toInt() shr (bit % 8)) and 1 == 1
    }
}
