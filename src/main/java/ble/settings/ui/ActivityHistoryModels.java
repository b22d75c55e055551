package ble.settings.ui;

/**
 * Firmware check status of the device settings screen (DeviceSettingsActivity.checkFirmware sets it;
 * FirmwareSectionContent and DeviceSettingsContent read it). Written from its callers.
 */
public enum ActivityHistoryModels {
    Checking,
    Offline,
    Unavailable,
    CheckFailed,
    UpToDate,
    Available
}
