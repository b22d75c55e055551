/*
 * Starts and stops health measurements on connected BLE devices. A device is found among
 * DeviceConnectController's connections by comparing upper-cased MACs, and its callbacks must be a
 * WklDeviceProtocol. A one- or two-byte payload, chosen by measurement type and device tier, is
 * wrapped by FrameCodec.encode with the command MEASURE_CMDS holds for that type, then sent.
 * matchesSource and matchesRecord are the start and stop entry points, and isEligible rejects
 * connected RECORDER-tier devices.
 */
package app.health;

import android.util.Log;

import app.ble.connect.DeviceConnectController;
import app.ble.data.DeviceCapabilityConfig;
import app.cycle.DeviceRecordFilter;
import app.features.UpperCaseUtils;
import app.firmware.UpgradeLog;
import app.health2.HeartRepository;
import ble.WklDeviceProtocol;

import kotlin.collections.ArraysKt;
import ble.FrameCodec;
import java.util.EnumMap;
import java.util.Map;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.ble.connect.BleDevice;
import device.DeviceVariant;

import kotlin.NoWhenBranchMatchedException;

public final class MeasureController implements DeviceRecordFilter {
    /** Command of each measurement: blanked in the source; settings like ble.WklSettings (unset: not sent). */
    public static final Map<HeartRepository.Measurement, Integer> MEASURE_CMDS = new EnumMap<>(HeartRepository.Measurement.class);

    /**
     * Upper-cases the target and each connection's MAC with Locale.ROOT and returns the first
     * connection that matches. Returns null when no connection has that MAC.
     */
    public static BleDevice findDevice(String deviceId) {
        Locale locale = Locale.ROOT;
        String normalizedTarget = UpperCaseUtils.toUpper(locale, "ROOT", deviceId, locale, "toUpperCase(...)");
        Iterator it = DeviceConnectController.getConnections().iterator();
        while (it.hasNext()) {
            BleDevice foundDevice = (BleDevice) it.next();
            Locale locale1 = Locale.ROOT;
            String normalizedMac = UpperCaseUtils.toUpper(locale1, "ROOT", foundDevice.getMac(), locale1, "toUpperCase(...)");
            if (normalizedMac.equals(normalizedTarget)) {
                return foundDevice;
            }
        }
        return null;
    }

    /**
     * A device that is not currently connected counts as eligible. A connected device whose name
     * classifies as RECORDER is logged to UpgradeLog under healthLog and rejected.
     */
    @Override
    public boolean isEligible(String deviceId) {
        BleDevice foundDevice = findDevice(deviceId);
        if (foundDevice == null) {
            return true;
        }
        DeviceCapabilityConfig.INSTANCE.getClass();
        boolean isRecorder = DeviceCapabilityConfig.INSTANCE.classifyTier(foundDevice.getName()) == DeviceVariant.RECORDER;
        if (isRecorder) {
            UpgradeLog.log("", foundDevice.getMac(), "healthLog");
        }
        return !isRecorder;
    }

    /**
     * Returns true only after a frame is sent. It returns false, with a warning, when there is no
     * matching connection, the callbacks are not a WklDeviceProtocol, the type has no payload, or
     * the type has no command set.
     */
    public static boolean measure(String deviceId, HeartRepository.Measurement measurement, boolean isStart) {
        BleDevice foundDevice = findDevice(deviceId);
        if (foundDevice == null) {
            Log.w("healthLog", "measure " + (isStart ? "start" : "stop") + deviceId + " type=" + measurement);
            return false;
        }
        Object protocol = foundDevice.getCallbacks();
        WklDeviceProtocol wklProtocol = protocol instanceof WklDeviceProtocol ? (WklDeviceProtocol) protocol : null;
        if (wklProtocol == null) {
            Log.w("healthLog", "measure " + (isStart ? "start" : "stop") + deviceId + " type=" + measurement);
            return false;
        }
        DeviceCapabilityConfig.INSTANCE.getClass();
        DeviceVariant variant = DeviceCapabilityConfig.INSTANCE.classifyTier(foundDevice.getName());
        Intrinsics.checkNotNullParameter(measurement, "type");
        Intrinsics.checkNotNullParameter(variant, "variant");
        byte[] payload = null;
        // HEART_RATE sends [0x07] to start and [0x08] to stop. TEMPERATURE, BLOOD_OXYGEN, FATIGUE
        // and non-RECORDER BLOOD_PRESSURE or HRV send [0x01] to start and [0x00] to stop.
        switch (measurement) {
            case HEART_RATE: {
                byte cmdBit = isStart ? (byte) 0x07 : (byte) 0x08;
                payload = ArraysKt.plus(new byte[]{}, new byte[]{cmdBit});
                break;
            }
            case TEMPERATURE: {
                byte onOffBit = isStart ? (byte) 0x01 : (byte) 0x00;
                payload = ArraysKt.plus(new byte[]{}, new byte[]{onOffBit});
                break;
            }
            case BLOOD_PRESSURE:
            case HRV: {
                // RECORDER devices get two bytes: start sends {0x03, 0x00} and stop sends the
                // mirror, {0x00, 0x03}.
                if (variant == DeviceVariant.RECORDER) {
                    if (isStart) {
                        byte recStartBit = 0x03;
                        byte recStopBit = 0x00;
                        payload = ArraysKt.plus(new byte[]{}, new byte[]{recStartBit, recStopBit});
                    } else {
                        byte appStartBit = 0x00;
                        byte appStopBit = 0x03;
                        payload = ArraysKt.plus(new byte[]{}, new byte[]{appStartBit, appStopBit});
                    }
                } else {
                    byte onOffBit = isStart ? (byte) 0x01 : (byte) 0x00;
                    payload = ArraysKt.plus(new byte[]{}, new byte[]{onOffBit});
                }
                break;
            }
            case BLOOD_OXYGEN:
            case FATIGUE: {
                byte onOffBit = isStart ? (byte) 0x01 : (byte) 0x00;
                payload = ArraysKt.plus(new byte[]{}, new byte[]{onOffBit});
                break;
            }
            // BLOOD_SUGAR has no payload, so measuring it always returns false after a warning.
            case BLOOD_SUGAR:
                payload = null;
                break;
            // Any Measurement constant without a case here throws, so a new constant needs its own
            // branch.
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (payload == null) {
            Log.w("healthLog", "measure " + (isStart ? "start" : "stop") + "" + measurement);
            return false;
        }
        Log.i("healthLog", "measure " + (isStart ? "start" : "stop") + " mac=" + foundDevice.getMac() + " type=" + measurement);
        // The info line above is logged before this lookup, so an unset command still logs the
        // attempt before returning false.
        Integer cmd = MEASURE_CMDS.get(measurement);
        if (cmd == null) {
            Log.w("healthLog", "measure command not set type=" + measurement);
            return false;
        }
        wklProtocol.sendFrame(foundDevice, FrameCodec.encode(cmd, payload));
        return true;
    }

    /**
     * matchesSource starts the measurement and matchesRecord stops it. Both return measure's
     * sent-or-not result.
     */
    @Override
    public boolean matchesSource(String deviceId, HeartRepository.Measurement measurement) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(measurement, "type");
        return measure(deviceId, measurement, true);
    }

    @Override
    public boolean matchesRecord(String deviceId, HeartRepository.Measurement measurement) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(measurement, "type");
        return measure(deviceId, measurement, false);
    }
}
