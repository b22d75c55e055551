package app.ble.firmware;

/**
 * Why the firmware upgrade screen cannot go on (missing class, written from its callers): the gates of
 * FirmwareUpgradeActivity.resolveInitialState (BluetoothOff, Offline, Unavailable, LowBattery, Busy) and the
 * classified failure of a run (BluetoothOff, LowBattery, LinkLost). FirmwareUpgradeUiKt reads it.
 */
public enum BleConnectionState {
    BluetoothOff,
    Offline,
    Unavailable,
    LowBattery,
    Busy,
    LinkLost
}
