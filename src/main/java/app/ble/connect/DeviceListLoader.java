/*
 * Builds the device list from the paired-device store, overlaying live data from
 * DeviceConnectController for each device that has a connection. loadDevices produces one
 * DeviceRecord per stored entry. It prefers live battery, charging state, BLE name and icon, and
 * falls back to stored values or to the device matcher's default config. pickPrimaryDevice runs
 * loadDevices and picks one record from the result. DeviceRecord is a plain value type with
 * field-wise equals, hashCode and toString.
 */
package app.ble.connect;

import android.content.Context;

import app.cache.activity.ResourceHelper;
import app.ui2.PairedDeviceStore;
import app.ui2.PairedDeviceStore.PairedDevice;

import kotlin.collections.CollectionsKt;


import hashcombiner.HashCombiner;

import hashing.Hashing;

import hashutil.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.text.StringsKt;

public final class DeviceListLoader {

    /**
     * Immutable snapshot of one paired device as shown in the list. Only mac is checked for null;
     * every other reference field may be null.
     */
    public static final class DeviceRecord {
        public final String mac;
        public final String name;
        /**
         * Battery percentage, taken from the live status when it lies in 0..100 and from the
         * stored value otherwise.
         */
        public final int battery;
        public final long lastConnectedAt;
        /**
         * True exactly when the controller held a connection for this MAC at load time.
         */
        public final boolean connected;
        public final String protocol;
        public final boolean charging;
        public final boolean chargeFull;
        public final String bleName;
        public final String iconUrl;
        public final boolean manuallyDisconnected;

        public DeviceRecord(String mac, String name, int battery, long lastConnectedAt, boolean connected, String protocol, boolean charging, boolean chargeFull, String bleName, String iconUrl, boolean manuallyDisconnected) {
            Intrinsics.checkNotNullParameter(mac, "mac");
            this.mac = mac;
            this.name = name;
            this.battery = battery;
            this.lastConnectedAt = lastConnectedAt;
            this.connected = connected;
            this.protocol = protocol;
            this.charging = charging;
            this.chargeFull = chargeFull;
            this.bleName = bleName;
            this.iconUrl = iconUrl;
            this.manuallyDisconnected = manuallyDisconnected;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeviceRecord)) {
                return false;
            }
            DeviceRecord other = (DeviceRecord) obj;
            if (!Intrinsics.areEqual(this.mac, other.mac)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }
            if (this.battery != other.battery) {
                return false;
            }
            if (this.lastConnectedAt != other.lastConnectedAt) {
                return false;
            }
            if (this.connected != other.connected) {
                return false;
            }
            if (!Intrinsics.areEqual(this.protocol, other.protocol)) {
                return false;
            }
            if (this.charging != other.charging) {
                return false;
            }
            if (this.chargeFull != other.chargeFull) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bleName, other.bleName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) {
                return false;
            }
            if (this.manuallyDisconnected != other.manuallyDisconnected) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Follows the multiply-by-31 chain over all fields in declaration order; null strings
            // contribute 0, which keeps it consistent with equals.
            int output = this.mac.hashCode() * 31;
            String s = this.name;
            int withName = (output + (s == null ? 0 : s.hashCode())) * 31;
            int hash = ResourceHelper.hashCombine(Hashing.combineLong(HashCombiner.combineInt(this.battery, withName, 31), 31, this.lastConnectedAt), 31, this.connected);
            hash = ResourceHelper.hashCombine(ResourceHelper.hashCombine(HashUtil.combineString(this.protocol, hash, 31), 31, this.charging), 31, this.chargeFull);
            String bleName = this.bleName;
            int withBleName = (hash + (bleName == null ? 0 : bleName.hashCode())) * 31;
            String iconUrl = this.iconUrl;
            int withIconUrl = (withBleName + (iconUrl != null ? iconUrl.hashCode() : 0)) * 31;
            return Boolean.hashCode(this.manuallyDisconnected) + withIconUrl;
        }

        @Override
        public String toString() {
            return "Device(mac=" + this.mac + ", name=" + this.name + ", battery=" + this.battery + ", lastConnectedAt=" + this.lastConnectedAt + ", connected=" + this.connected + ", protocol=" + this.protocol + ", charging=" + this.charging + ", chargeFull=" + this.chargeFull + ", bleName=" + this.bleName + ", iconUrl=" + this.iconUrl + ", manuallyDisconnected=" + this.manuallyDisconnected + ")";
        }
    }


    /**
     * Returns the last connected record in load order, else the first record. For example, with A
     * (connected), B and C (connected), C is chosen; with none connected, A is chosen.
     */
    public static DeviceRecord pickPrimaryDevice(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ArrayList list = loadDevices(ctx);
        DeviceRecord record = null;
        // search from the end for the last connected device
        ListIterator iterator = list.listIterator(list.size());
        while (iterator.hasPrevious()) {
            Object obj = iterator.previous();
            if (((DeviceRecord) obj).connected) {
                record = (DeviceRecord) obj;
                break;
            }
        }
        DeviceRecord picked = record;
        if (picked == null) {
            // firstOrNull gives null when no devices are stored.
            return (DeviceRecord) CollectionsKt.firstOrNull(list);
        }
        return picked;
    }

    public static ArrayList<DeviceRecord> loadDevices(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Iterable iterable = PairedDeviceStore.loadPairedDevices(ctx);
        // collectionSizeOrDefault presizes the list to the store's size when it is a Collection,
        // and to 10 otherwise.
        ArrayList<DeviceRecord> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Output keeps the store's order, which pickPrimaryDevice relies on when it searches from
        // the end.
        for (PairedDevice paired : (Iterable<PairedDevice>) iterable) {
            DeviceConnectController controller = DeviceConnectController.INSTANCE;
            // A non-null result means the device is connected now; it drives connected and every
            // live value below.
            BleDevice bleDevice = DeviceConnectController.getConnection(paired.mac);
            String mac = paired.mac;
            String name = paired.name;
            String matchedIconUrl = null;
            int battery;
            if (bleDevice != null) {
                DeviceStatus status = bleDevice.getStatus();
                if (status != null) {
                    int voltage = status.getBattery();
                    Integer valid = voltage;
                    // Only 0..100 counts as a live reading. For example, 101 or -1 fall back to
                    // the stored battery, as does a missing connection or status.
                    if (voltage < 0 || voltage >= 101) {
                        valid = null;
                    }
                    if (valid != null) {
                        battery = valid;
                    } else {
                        battery = paired.battery;
                    }
                } else {
                    battery = paired.battery;
                }
            } else {
                battery = paired.battery;
            }
            long lastConnectedAt = paired.lastConnectedAt;
            boolean chargeFull = false;
            boolean connected = bleDevice != null;
            String protocol = paired.protocol;
            DeviceStatus chargingStatus;
            boolean charging;
            // charging and chargeFull stay false unless a live status exists.
            if (bleDevice != null && (chargingStatus = bleDevice.getStatus()) != null) {
                charging = chargingStatus.isCharging();
            } else {
                charging = false;
            }
            if (bleDevice != null) {
                DeviceStatus fullStatus = bleDevice.getStatus();
                if (fullStatus != null) {
                    chargeFull = fullStatus.isChargeFull();
                }
            }
            DeviceConfig nameConfig;
            String bleName;
            // The live config's BLE name wins; the stored bleName is used when there is no
            // connection, config or name.
            if (bleDevice == null || (nameConfig = bleDevice.getConfig()) == null || (bleName = nameConfig.getBleName()) == null) {
                bleName = paired.bleName;
            }
            DeviceConfig iconConfig;
            String iconUrl;
            // Without a live icon URL, the stored BLE name is trimmed and matched against the
            // default config; a null name or no match leaves iconUrl null.
            if (bleDevice == null || (iconConfig = bleDevice.getConfig()) == null || (iconUrl = iconConfig.getIconUrl()) == null) {
                BleDeviceMatcher matcher = BleDeviceMatcher.INSTANCE;
                String pairedBleName = paired.bleName;
                matcher.getClass();
                if (pairedBleName != null) {
                    DeviceConfig node = BleDeviceMatcher.findBestMatch(StringsKt.trim(pairedBleName).toString(), BleDeviceMatcher.defaultConfig.devices);
                    if (node != null) {
                        matchedIconUrl = node.getIconUrl();
                    }
                }
                iconUrl = matchedIconUrl;
            }
            // manuallyDisconnected and lastConnectedAt always come from the store, never from the
            // live connection.
            boolean manuallyDisconnected = paired.manuallyDisconnected;
            list.add(new DeviceListLoader.DeviceRecord(mac, name, battery, lastConnectedAt, connected, protocol, charging, chargeFull, bleName, iconUrl, manuallyDisconnected));
        }
        return list;
    }
}
