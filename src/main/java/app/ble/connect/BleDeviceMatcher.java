/*
 * Matches a scanned BLE device to a configured device entry by its name. fromScanResult takes the
 * advertised name, or else the system-reported name, and trims it. It then passes the name to
 * findBestMatch, which searches the devices of the shared defaultConfig. findBestMatch keeps
 * entries whose lower-cased key is in SPECIAL_NAMES and whose name is non-empty. Among those whose
 * name is a case-insensitive prefix of the scanned name, it returns the longest. findSpecialEntry
 * is a separate check that yields a WklDeviceProtocol only when the name equals "wkl", ignoring
 * case. defaultConfig and config are public volatile fields, so every call reads whatever value is
 * currently assigned.
 */
package app.ble.connect;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ble.WklDeviceProtocol;
import app.ble.data.DeviceCapabilityConfig;
import com.polidea.rxandroidble2.scan.ScanRecord;
import com.polidea.rxandroidble2.scan.ScanResult;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public final class BleDeviceMatcher {
    public static final BleDeviceMatcher INSTANCE = new BleDeviceMatcher();

    /**
     * Keys are lower-cased before they are looked up here, so entries in this set must themselves
     * be lower case to match.
     */
    public static final Set<String> SPECIAL_NAMES = SetsKt.setOf("wkl");

    /**
     * Starts with no devices, so fromScanResult returns null for every scan until a config with
     * devices is assigned.
     */
    public static volatile MatchConfig defaultConfig = new MatchConfig(EmptyList.INSTANCE, EmptySet.INSTANCE);

    /**
     * Returns null when the device has no usable name or when no configured entry matches it.
     */
    public static DeviceConfig fromScanResult(ScanResult scanResult) {
        ScanRecord scanRecord = scanResult.getScanRecord();
        String trimmedName = null;
        String rawName;
        // Advertised name first, otherwise the name the system reports for the device.
        if (scanRecord == null || (rawName = scanRecord.getDeviceName()) == null) {
            Object name;
            try {
                name = scanResult.getBleDevice().getName();
            } catch (Throwable th) {
                // Any throwable raised while reading the system name is captured and treated as
                // having no name.
                name = ResultKt.createFailure(th);
            }
            rawName = (String) (name instanceof Result.Failure ? null : name);
        }
        if (rawName != null) {
            // A name made only of whitespace becomes "", which findBestMatch rejects by returning
            // null.
            trimmedName = StringsKt.trim((CharSequence) rawName).toString();
        }
        return findBestMatch(trimmedName == null ? "" : trimmedName, defaultConfig.devices);
    }

    /**
     * Equality ignores case: "WKL" matches, while "wkl-2" and null both give null.
     */
    public static WklDeviceProtocol findSpecialEntry(String bleName) {
        String lowerName;
        if (bleName != null) {
            lowerName = bleName.toLowerCase(Locale.ROOT);
        } else {
            lowerName = null;
        }
        if ("wkl".equals(lowerName)) {
            return new WklDeviceProtocol(null);
        }
        return null;
    }

    /**
     * bleName must not be null, and each list element must be a DeviceConfig or the cast fails.
     * Example: entries named "AB" and "ABC", both keyed "wkl", with the scanned name "abcd1". Both
     * names are prefixes when case is ignored, and "ABC" wins because its length is 3.
     */
    public static DeviceConfig findBestMatch(String bleName, List list) {
        if (bleName.length() == 0) {
            return null;
        }
        // Only entries with a special key and a non-empty name take part.
        ArrayList<DeviceConfig> candidates = new ArrayList<>();
        for (Object item : list) {
            DeviceConfig device = (DeviceConfig) item;
            String key = device.key();
            String lowerKey;
            if (key != null) {
                lowerKey = key.toLowerCase(Locale.ROOT);
            } else {
                lowerKey = null;
            }
            if (CollectionsKt.contains(SPECIAL_NAMES, lowerKey) && device.name().length() > 0) {
                candidates.add(device);
            }
        }
        ArrayList<DeviceConfig> matches = new ArrayList<>();
        for (DeviceConfig device : candidates) {
            // The third argument makes the prefix test ignore case.
            if (StringsKt.startsWith(bleName, device.name(), true)) {
                matches.add(device);
            }
        }
        // The longest matching name wins; on equal length the first one stays.
        DeviceConfig best = null;
        for (DeviceConfig device : matches) {
            if (best == null || best.name().length() < device.name().length()) {
                best = device;
            }
        }
        return best;
    }

    /**
     * Id sets for the capability rules: rules and allowAll are the ids that also match as name
     * prefixes, recorderIds the RECORDER models.
     */
    public static volatile MatchRules config = new MatchRules(DeviceCapabilityConfig.INSTANCE.getIDS_WITH_RECORDER(),
            DeviceCapabilityConfig.INSTANCE.getIDS_WITH_RECORDER(), DeviceCapabilityConfig.INSTANCE.getIDS_WITH_RECORDER());

    public static final class MatchRules {
        public final Set<String> rules;
        public final Set<String> recorderIds;
        public final Set<String> allowAll;

        public MatchRules(Set<String> rules, Set<String> recorderIds, Set<String> allowAll) {
            this.rules = rules;
            this.recorderIds = recorderIds;
            this.allowAll = allowAll;
        }

        public Set<String> getRules() { return rules; }
        public Set<String> getRecorderIds() { return recorderIds; }
        public Set<String> getAllowAll() { return allowAll; }
    }

    /**
     * devices is the list that fromScanResult searches through defaultConfig.
     */
    public static final class MatchConfig {
        public final List<DeviceConfig> devices;
        public final Set<String> names;

        public List<DeviceConfig> getDevices() { return devices; }

        public MatchConfig(List<DeviceConfig> devices, Set<String> names) {
            this.devices = devices;
            this.names = names;
        }
    }
}
