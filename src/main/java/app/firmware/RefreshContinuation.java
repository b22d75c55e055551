/*
 * Suspended state of FirmwareCache.checkFirmware, keeping the device info, context, firmware
 * source, device id, MAC address, file and version names, total size and progress across
 * suspensions; n stores the resumed value, sets the sign bit of label and calls checkFirmware
 * again with this frame.
 */
package app.firmware;

import android.content.Context;

@bg.f_2(c = "com.oblanex.ai.ble.data.firmware.FirmwareUpdateCache", f = "FirmwareUpdateCache.kt", l = {183, 111, 127}, m = "refresh")
public final class RefreshContinuation extends bg.d_2 {
    public dh.a_2 deviceInfo;
    public Context context;
    public va.BleDevice firmwareSource;
    public String deviceId;
    public String macAddress;
    public String fileName;
    public String versionName;
    public int totalSize;
    public int progress;
    public final FirmwareCache owner;
    public int label;
    public Object result;

    public RefreshContinuation(FirmwareCache firmwareCache, bg.d_2 aVar) {
        super(aVar);
        this.owner = firmwareCache;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.checkFirmware(null, null, this);
    }
}
