/*
 * Reads the saved BLE devices from the ble_prefs shared preferences and exposes them as immutable
 * PairedDevice records. The MAC list is stored once under dev_macs as a '|'-joined string. Every
 * other attribute lives under its own key, made of a prefix plus that MAC, so a listed MAC with no
 * attribute keys still loads with defaults. loadPairedDevices builds records in list order and
 * returns them sorted by lastConnectedAt ascending. listUpperMacs reuses that order to produce
 * uppercase MACs.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import casing.CaseConversion;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import concat.StringConcat;

import format.LabeledStringAppender;
import format.LabeledStringBuilder;


import inthash.HashCombiner;

import longhash.Hashing;

import stringhash.HashUtil;

import kotlin.text.StringsKt;

public final class PairedDeviceStore {
    /**
     * Value record for one saved device. mac is required; name, protocol and bleName may be null,
     * and battery and lastConnectedAt carry the defaults chosen by loadPairedDevices when unset.
     */
    public static final class PairedDevice {
        public final String bleName;
        public final int battery;
        public final long lastConnectedAt;
        public final boolean manuallyDisconnected;
        public final String mac;
        public final String name;
        public final String protocol;

        public PairedDevice(String mac, String name, int battery, long lastConnectedAt, String protocol, String bleName, boolean manuallyDisconnected) {
            Intrinsics.checkNotNullParameter(mac, "mac");
            this.mac = mac;
            this.name = name;
            this.battery = battery;
            this.lastConnectedAt = lastConnectedAt;
            this.protocol = protocol;
            this.bleName = bleName;
            this.manuallyDisconnected = manuallyDisconnected;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PairedDevice)) {
                return false;
            }
            PairedDevice pairedDevice = (PairedDevice) obj;
            // Equality compares all seven fields, using null-safe checks for the string fields.
            if (!Intrinsics.areEqual(this.mac, pairedDevice.mac) || !Intrinsics.areEqual(this.name, pairedDevice.name) || this.battery != pairedDevice.battery || this.lastConnectedAt != pairedDevice.lastConnectedAt || !Intrinsics.areEqual(this.protocol, pairedDevice.protocol) || !Intrinsics.areEqual(this.bleName, pairedDevice.bleName) || this.manuallyDisconnected != pairedDevice.manuallyDisconnected) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int macHash = this.mac.hashCode() * 31;
            String str = this.name;
            // Mixes the same seven fields that equals compares, with 31 as the multiplier in every
            // call. A null name or bleName contributes 0, so records that are equal produce equal
            // hashes.
            int iHashCode = HashUtil.combine(this.protocol, Hashing.hash(HashCombiner.combine(this.battery, (macHash + (str == null ? 0 : str.hashCode())) * 31, 31), 31, this.lastConnectedAt), 31);
            String str2 = this.bleName;
            return Boolean.hashCode(this.manuallyDisconnected) + ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sbOf = LabeledStringBuilder.of("Paired(mac=", this.mac, ", name=", this.name, ", battery=");
            sbOf.append(this.battery);
            sbOf.append(", lastConnectedAt=");
            sbOf.append(this.lastConnectedAt);
            LabeledStringAppender.append(sbOf, ", protocol=", this.protocol, ", bleName=", this.bleName);
            sbOf.append(", manuallyDisconnected=");
            sbOf.append(this.manuallyDisconnected);
            sbOf.append(")");
            return sbOf.toString();
        }
    }

    public static List loadPairedDevices(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("ble_prefs", 0);
        String macsRaw = ctx.getSharedPreferences("ble_prefs", 0).getString("dev_macs", "");
        // Splitting on '|' with no limit yields empty strings for a missing key and for leading,
        // trailing or doubled separators. For example, "|AA||BB|" gives "", "AA", "", "BB", "",
        // and the filter below keeps only AA and BB.
        Iterable macList = StringsKt.split(macsRaw != null ? macsRaw : "", new String[]{"|"}, false, 0);
        ArrayList rawList = new ArrayList();
        for (Object element : macList) {
            if (((String) element).length() > 0) {
                rawList.add(element);
            }
        }
        ArrayList devices = new ArrayList(CollectionsKt.collectionSizeOrDefault(rawList, 10));
        int size = rawList.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object element = rawList.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String address = (String) element;
            String storedName = sharedPreferences.getString("name_" + address, null);
            // Battery defaults to -1 when it was never stored.
            int battery = sharedPreferences.getInt("batt_" + address, -1);
            // A device with no stored connect time gets its position in the filtered list as its
            // time, e.g. 0 for the first and 1 for the second. Such devices therefore compare as
            // very small times and keep their saved order among themselves.
            long lastConnectedAt = sharedPreferences.getLong(StringConcat.concat("conn_", address), index);
            String storedProtocol = sharedPreferences.getString("proto_" + address, null);
            String protocol;
            // Stored protocols are lowercased with Locale.ROOT, so case-only variants compare
            // equal whatever the device locale is. A missing protocol defaults to "wkl".
            if (storedProtocol != null) {
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                protocol = storedProtocol.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(protocol, "toLowerCase(...)");
            } else {
                protocol = "wkl";
            }
            String bleName = sharedPreferences.getString("ble_" + address, null);
            // manuallyDisconnected is false unless it was explicitly stored as true.
            boolean manuallyDisconnected = sharedPreferences.getBoolean("mdis_" + address, false);
            devices.add(new PairedDevice(address, storedName, battery, lastConnectedAt, protocol, bleName, manuallyDisconnected));
            index = nextIndex;
        }
        // The result is sorted by lastConnectedAt ascending, oldest first. sortedWith returns a
        // new list and is stable, so devices with equal times keep their dev_macs order.
        return CollectionsKt.sortedWith(devices, new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object obj, Object obj2) {
                return ComparisonsKt.compareValues(((PairedDevice) obj).lastConnectedAt, ((PairedDevice) obj2).lastConnectedAt);
            }
        });
    }

    /**
     * Returns the MAC of each loaded device, converted through CaseConversion.upperCase with
     * Locale.ROOT, in the same oldest-first order. A new list is built on each call.
     */
    public static ArrayList listUpperMacs(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Iterable iterableLoadPairedDevices = loadPairedDevices(ctx);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterableLoadPairedDevices, 10));
        Iterator it = iterableLoadPairedDevices.iterator();
        while (it.hasNext()) {
            String mac = ((PairedDevice) it.next()).mac;
            Locale locale = Locale.ROOT;
            arrayList.add(CaseConversion.upperCase(locale, "ROOT", mac, locale, "toUpperCase(...)"));
        }
        return arrayList;
    }
}
