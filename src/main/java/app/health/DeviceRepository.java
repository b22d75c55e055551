/*
 * Answers DeviceSupport queries from DeviceListLoader's stored device records and from
 * DeviceConnectController's live connections. Seven of the per-device answers read one field of
 * the record chosen by pickPrimaryDevice and fall back to -1, null or false when no record is
 * picked. The list queries reload every record on each call, except getScannedDevices, which reads
 * PairedDeviceStore. The keys of its MAC lookup maps and the MAC lists it builds are upper-cased
 * with Locale.ROOT. Several methods classify a record's BLE name with
 * DeviceCapabilityConfig.classifyTier and treat the RECORDER tier specially.
 */
package app.health;

import android.app.Application;
import android.content.Context;

import app.ble.connect.DeviceConnectController;
import app.ble.connect.DeviceListLoader;
import app.ble.data.DeviceCapabilityConfig;
import app.cycle.DeviceSupport;
import app.features.UpperCaseUtils;
import app.firmware.FirmwareCache;
import app.firmware.FirmwareStatus;
import app.ui2.PairedDeviceStore;
import device.DeviceVariant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;

public final class DeviceRepository implements DeviceSupport {
    /**
     * Returns the primary record's battery field, or -1 when no record is picked.
     */
    @Override
    public int getDeviceType(Context context) {
        DeviceListLoader.DeviceRecord lastDevice = DeviceListLoader.pickPrimaryDevice(context);
        if (lastDevice != null) {
            return lastDevice.battery;
        }
        return -1;
    }

    @Override
    public StateFlow getScanner() {
        return DeviceConnectController.INSTANCE.getGeneration();
    }

    @Override
    public boolean isDeviceOnline(String mac) {
        return DeviceConnectController.isConnecting(mac);
    }

    /**
     * Initializes the controller with the context before connecting. It then connects to the MAC
     * as a paired device, upper-cased, and passes the Boolean callback through unchanged.
     */
    @Override
    public void queryStatus(Context context, String mac, Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mac, "mac");
        DeviceConnectController.initialize(context);
        String upperMac = mac.toUpperCase(Locale.ROOT);
        DeviceConnectController.connectPaired(upperMac, function1, true);
    }

    /**
     * True when the controller holds at least one connection. The context is only null-checked.
     */
    @Override
    public boolean isBound(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return !DeviceConnectController.getConnections().isEmpty();
    }

    /**
     * Works in two passes. The first keeps records whose connected flag is set; the second maps
     * each kept record to its upper-cased MAC, in load order. Example: records A (connected,
     * "aa:bb") and B (not connected) give ["AA:BB"].
     */
    @Override
    public ArrayList getDeviceList(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList allDevices = DeviceListLoader.loadDevices(context);
        ArrayList arrayList = new ArrayList();
        Iterator it = allDevices.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((DeviceListLoader.DeviceRecord) next).connected) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String macAddress = ((DeviceListLoader.DeviceRecord) it2.next()).mac;
            Locale locale = Locale.ROOT;
            arrayList2.add(UpperCaseUtils.toUpper(locale, "ROOT", macAddress, locale, "toUpperCase(...)"));
        }
        return arrayList2;
    }

    /**
     * Returns the primary record's MAC upper-cased, or null when no record is picked or its MAC is
     * null.
     */
    @Override
    public String getSerialNumber(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DeviceListLoader.DeviceRecord lastDevice = DeviceListLoader.pickPrimaryDevice(context);
        if (lastDevice != null) {
            String macAddress = lastDevice.mac;
            if (macAddress != null) {
                return macAddress.toUpperCase(Locale.ROOT);
            }
        }
        return null;
    }

    /**
     * Returns the primary record's name. When the name is null it falls back to the MAC as stored,
     * without upper-casing.
     */
    @Override
    public String getFirmwareVersion(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DeviceListLoader.DeviceRecord lastDevice = DeviceListLoader.pickPrimaryDevice(context);
        if (lastDevice != null) {
            String name = lastDevice.name;
            return name == null ? lastDevice.mac : name;
        }
        return null;
    }

    /**
     * Returns the primary record's charging flag, or false when no record is picked.
     */
    @Override
    public boolean isUpdating(Context context) {
        DeviceListLoader.DeviceRecord lastDevice = DeviceListLoader.pickPrimaryDevice(context);
        if (lastDevice != null) {
            return lastDevice.charging;
        }
        return false;
    }

    /**
     * Returns the primary record's iconUrl, or null when no record is picked.
     */
    @Override
    public String getDeviceId(Context context) {
        DeviceListLoader.DeviceRecord lastDevice = DeviceListLoader.pickPrimaryDevice(context);
        if (lastDevice != null) {
            return lastDevice.iconUrl;
        }
        return null;
    }

    /**
     * Walks the loaded records from last to first and stops at the first one not flagged
     * manuallyDisconnected, so the latest such record in load order wins. It returns that record's
     * MAC upper-cased, or null when the list is empty or every record is flagged.
     */
    @Override
    public String getDeviceName(Context context) {
        DeviceListLoader.DeviceRecord deviceRecord;
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList allDevices = DeviceListLoader.loadDevices(context);
        ListIterator listIterator = allDevices.listIterator(allDevices.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                deviceRecord = null;
                break;
            }
            deviceRecord = (DeviceListLoader.DeviceRecord) listIterator.previous();
            if (!deviceRecord.manuallyDisconnected) {
                break;
            }
        }
        // deviceRecord is null here only when the backward walk ran out of records.
        String macAddress = deviceRecord != null ? deviceRecord.mac : null;
        if (macAddress != null) {
            Locale locale = Locale.ROOT;
            return UpperCaseUtils.toUpper(locale, "ROOT", macAddress, locale, "toUpperCase(...)");
        }
        return null;
    }

    /**
     * Disconnects the device with the upper-cased MAC. The context is unused.
     */
    @Override
    public void setDeviceName(Context context, String mac) {
        DeviceConnectController.disconnect(mac.toUpperCase(Locale.ROOT));
    }

    /**
     * Returns the primary record's chargeFull flag, or false when no record is picked.
     */
    @Override
    public boolean isSupported(Context context) {
        DeviceListLoader.DeviceRecord lastDevice = DeviceListLoader.pickPrimaryDevice(context);
        if (lastDevice != null) {
            return lastDevice.chargeFull;
        }
        return false;
    }

    /**
     * True only when the primary record is connected and FirmwareCache holds a state for its MAC
     * that reports an upgrade URL. The MAC is looked up as stored, without upper-casing.
     */
    @Override
    public boolean isConnected(Context context) {
        FirmwareCache firmwareCache = FirmwareCache.INSTANCE;
        DeviceListLoader.DeviceRecord lastDevice = DeviceListLoader.pickPrimaryDevice(context);
        if (lastDevice != null && lastDevice.connected) {
            String mac = lastDevice.mac;
            Intrinsics.checkNotNullParameter(mac, "mac");
            FirmwareStatus state = firmwareCache.getCachedState(mac);
            return state != null && state.hasUpgradeUrl();
        }
        return false;
    }

    /**
     * Returns whether the controller reports this MAC as being in reconnect cooldown. The MAC is
     * passed without case change.
     */
    @Override
    public boolean isValidMac(String mac) {
        Intrinsics.checkNotNullParameter(mac, "mac");
        return DeviceConnectController.isInReconnectCooldown(mac);
    }

    /**
     * Returns false only when macs is non-empty and every listed MAC maps to a record whose BLE
     * name classifies as RECORDER. An empty list, an unknown MAC, a record with a null BLE name,
     * or any non-RECORDER name returns true at once. Example: macs ["aa"] with record AA classed
     * as a recorder gives false; adding an unknown "cc" gives true.
     */
    @Override
    public boolean initialize(Application application, List macs) {
        int collectionSizeOrDefault;
        ArrayList devices = DeviceListLoader.loadDevices(application);
        collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(devices, 10);
        int capacity = MapsKt.mapCapacity(collectionSizeOrDefault);
        if (capacity < 16) {
            capacity = 16;
        }
        // Capacity is derived from the record count and kept at 16 or more. When two records share
        // an upper-cased MAC, the later one's BLE name overwrites the earlier.
        LinkedHashMap map = new LinkedHashMap(capacity);
        Iterator it = devices.iterator();
        while (it.hasNext()) {
            DeviceListLoader.DeviceRecord deviceRecord = (DeviceListLoader.DeviceRecord) it.next();
            String macAddress = deviceRecord.mac;
            Locale locale = Locale.ROOT;
            map.put(UpperCaseUtils.toUpper(locale, "ROOT", macAddress, locale, "toUpperCase(...)"), deviceRecord.bleName);
        }
        if (macs.isEmpty()) {
            return true;
        }
        Iterator it2 = macs.iterator();
        while (it2.hasNext()) {
            String macAddress2 = (String) it2.next();
            Locale locale2 = Locale.ROOT;
            String bleName = (String) map.get(UpperCaseUtils.toUpper(locale2, "ROOT", macAddress2, locale2, "toUpperCase(...)"));
            if (bleName == null) {
                return true;
            }
            DeviceCapabilityConfig.INSTANCE.getClass();
            if (!(DeviceCapabilityConfig.INSTANCE.classifyTier(bleName) == DeviceVariant.RECORDER)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects each record's BLE name, or its name when the BLE name is null, and skips null or
     * blank results. Duplicates are kept, and the result is returned as a copy made by toList.
     */
    @Override
    public List<String> getMacList(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList allDevices = DeviceListLoader.loadDevices(context);
        List<String> bleNames = new ArrayList();
        Iterator it = allDevices.iterator();
        while (it.hasNext()) {
            DeviceListLoader.DeviceRecord deviceRecord = (DeviceListLoader.DeviceRecord) it.next();
            String bleName = deviceRecord.bleName;
            if (bleName == null) {
                bleName = deviceRecord.name;
            }
            if (bleName != null && !StringsKt.isBlank(bleName)) {
                bleNames.add(bleName);
            }
        }
        return CollectionsKt.toList(bleNames);
    }

    /**
     * Keeps the upper-cased MACs from macs whose record's BLE name classifies as RECORDER. The
     * result follows input order and holds no duplicates. Unknown MACs and records with a null BLE
     * name are dropped. Example: ["aa", "AA", "bb"] with AA a recorder and BB not gives {"AA"}.
     */
    @Override
    public Set<String> getMacFilter(Context context, List<String> macs) {
        int collectionSizeOrDefault;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(macs, "macs");
        ArrayList allDevices = DeviceListLoader.loadDevices(context);
        collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(allDevices, 10);
        int capacity = MapsKt.mapCapacity(collectionSizeOrDefault);
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap map = new LinkedHashMap(capacity);
        Iterator it = allDevices.iterator();
        while (it.hasNext()) {
            DeviceListLoader.DeviceRecord deviceRecord = (DeviceListLoader.DeviceRecord) it.next();
            String macAddress = deviceRecord.mac;
            Locale locale = Locale.ROOT;
            map.put(UpperCaseUtils.toUpper(locale, "ROOT", macAddress, locale, "toUpperCase(...)"), deviceRecord.bleName);
        }
        LinkedHashSet<String> result = new LinkedHashSet<>();
        Iterator it2 = macs.iterator();
        while (it2.hasNext()) {
            String macAddress2 = (String) it2.next();
            Locale locale2 = Locale.ROOT;
            String upperMac = UpperCaseUtils.toUpper(locale2, "ROOT", macAddress2, locale2, "toUpperCase(...)");
            String bleName = (String) map.get(upperMac);
            // recorderMac stays null unless the MAC is known and classed RECORDER. The
            // non-RECORDER branch nulls upperMac before it is copied here.
            String recorderMac = null;
            if (bleName != null) {
                DeviceCapabilityConfig.INSTANCE.getClass();
                if (!(DeviceCapabilityConfig.INSTANCE.classifyTier(bleName) == DeviceVariant.RECORDER)) {
                    upperMac = null;
                }
                recorderMac = upperMac;
            }
            if (recorderMac != null) {
                result.add(recorderMac);
            }
        }
        return result;
    }

    /**
     * True when any loaded record's BLE name classifies as RECORDER. False for an empty list or
     * when nothing matches. A null BLE name is passed to classifyTier as is.
     */
    @Override
    public boolean isWifiEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList allDevices = DeviceListLoader.loadDevices(context);
        if (!allDevices.isEmpty()) {
            Iterator it = allDevices.iterator();
            while (it.hasNext()) {
                DeviceListLoader.DeviceRecord deviceRecord = (DeviceListLoader.DeviceRecord) it.next();
                DeviceCapabilityConfig deviceCapabilityConfig = DeviceCapabilityConfig.INSTANCE;
                String bleName = deviceRecord.bleName;
                deviceCapabilityConfig.getClass();
                if (DeviceCapabilityConfig.INSTANCE.classifyTier(bleName) == DeviceVariant.RECORDER) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Delegates to PairedDeviceStore.listUpperMacs. Stored records are not consulted.
     */
    @Override
    public ArrayList getScannedDevices(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return PairedDeviceStore.listUpperMacs(context);
    }
}
