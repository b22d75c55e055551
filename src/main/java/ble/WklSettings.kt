package ble

/**
 * The command codes, payloads and GATT keys that the source's clean-up blanked (they read
 * `byteArrayOf()` / `shortToUuid("")` there). They are settings, not protocol the app defines:
 * whoever knows the ring fills them in (the stand-in ring sets its own). Unset commands are -1
 * and are not sent.
 */
object WklSettings {
    @JvmField @Volatile var voltageCmd: Int = -1
    @JvmField @Volatile var deviceInfoCmd: Int = -1
    @JvmField @Volatile var indexedLevelCmd: Int = -1
    @JvmField @Volatile var toggleCmd: Int = -1
    @JvmField @Volatile var booleanFlagCmd: Int = -1
    @JvmField @Volatile var recorderEnableCmd: Int = -1
    /** The recorder status query (the settings screen logs it as 0x003C); the answer's first byte is the recorder switch. */
    @JvmField @Volatile var recorderStatusCmd: Int = -1
    @JvmField @Volatile var recordStartCmd: Int = -1
    @JvmField @Volatile var capabilitiesCmd: Int = -1
    /** Bit (byte*8+bit) of the capability bytes that says the ring can clear its binding (0x0043). */
    @JvmField @Volatile var clearBindingBit: Int = -1
}
