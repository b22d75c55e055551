package device

/** Ring tier: RECORDER rings (memo recorder, realtime combined frames) or STANDARD ones. */
enum class DeviceVariant { STANDARD, RECORDER }
