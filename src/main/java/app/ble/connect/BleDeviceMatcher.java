package app.ble.connect;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ble.WklDeviceProtocol;
import device.DeviceEntry;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import scan.ScanRecord;
import scan.ScanResult;

public final class BleDeviceMatcher {
    public static final BleDeviceMatcher INSTANCE = new BleDeviceMatcher();

    public static final Set<String> SPECIAL_NAMES = wf.i0_2.f("wkl");

    /**
     * Starts with no devices, so fromScanResult matches nothing until a config is assigned.
     */
    public static volatile MatchConfig defaultConfig = new MatchConfig(EmptyList.INSTANCE, EmptySet.INSTANCE);

    /**
     * Returns null when no usable name exists or no configured entry matches.
     */
    public static DeviceEntry fromScanResult(ScanResult scanResult) {
        ScanRecord scanRecord = scanResult.scanRecord;
        String trimmedName = null;
        String rawName;
        // Advertised name first, otherwise the name the system reports for the device.
        if (scanRecord == null || (rawName = scanRecord.deviceName()) == null) {
            Object name;
            try {
                name = scanResult.device.getName();
            } catch (Throwable th) {
                name = ResultKt.createFailure(th);
            }
            // Reading the system name can throw; a failure is treated as no name.
            rawName = (String) (name instanceof Result.Failure ? null : name);
        }
        if (rawName != null) {
            trimmedName = sg.q_2.P(rawName).toString();
        }
        // A missing name becomes empty, which findBestMatch answers with null.
        return findBestMatch(trimmedName == null ? "" : trimmedName, defaultConfig.devices);
    }

    /**
     * Returns a new protocol object on every call for that name, otherwise null.
     */
    public static WklDeviceProtocol findSpecialEntry(String bleName) {
        String lowerName;
        if (bleName != null) {
            lowerName = bleName.toLowerCase(Locale.ROOT);
        } else {
            lowerName = null;
        }
        // The comparison ignores case, so "WKL" also matches; a null name never does.
        if ("wkl".equals(lowerName)) {
            return new WklDeviceProtocol(null);
        }
        return null;
    }

    public static DeviceEntry findBestMatch(String bleName, List list) {
        if (bleName.length() == 0) {
            return null;
        }
        // Only entries with a special key and a non-empty name take part.
        ArrayList<DeviceEntry> candidates = new ArrayList<>();
        for (Object item : list) {
            DeviceEntry device = (DeviceEntry) item;
            String key = device.key();
            String lowerKey;
            if (key != null) {
                lowerKey = key.toLowerCase(Locale.ROOT);
            } else {
                lowerKey = null;
            }
            if (wf.u_2.B(SPECIAL_NAMES, lowerKey) && device.name().length() > 0) {
                candidates.add(device);
            }
        }
        ArrayList<DeviceEntry> matches = new ArrayList<>();
        for (DeviceEntry device : candidates) {
            if (sg.m_2.r(bleName, device.name(), true)) {
                matches.add(device);
            }
        }
        // The longest matching name wins; on equal length the first one stays.
        DeviceEntry best = null;
        for (DeviceEntry device : matches) {
            // For example, matching names of lengths 3, 5 and 5 select the first 5-character one.
            if (best == null || best.name().length() < device.name().length()) {
                best = device;
            }
        }
        return best;
    }

    public static final class MatchConfig {
        /**
         * The list fromScanResult matches against.
         */
        public final List<DeviceEntry> devices;
        public final Set<String> names;

        public MatchConfig(List<DeviceEntry> devices, Set<String> names) {
            this.devices = devices;
            this.names = names;
        }
    }
}
