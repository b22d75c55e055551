/*
 * Keeps two concurrent maps of battery Snapshot values keyed by string, and a static helper that
 * remembers the last health-record line logged per device so a repeated record can be logged once.
 * Callers read and write the public maps directly; Snapshot is an immutable value compared field
 * by field.
 */
package app.ble.data;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

/** In-memory battery snapshots keyed by device. */
public final class ActiveMacRegistry {
    /**
     * ConcurrentHashMap rejects null keys and values, so a null device key or snapshot throws
     * here.
     */
    public final ConcurrentHashMap<String,app.ble.data.ActiveMacRegistry.Snapshot> snapshots = new ConcurrentHashMap<String,app.ble.data.ActiveMacRegistry.Snapshot>();
    /**
     * Same shape as snapshots; no code in this class moves entries between the two maps.
     */
    public final ConcurrentHashMap<String,app.ble.data.ActiveMacRegistry.Snapshot> archive = new ConcurrentHashMap<String,app.ble.data.ActiveMacRegistry.Snapshot>();

    public ActiveMacRegistry() {}

    /** Last health-record log line per device, so a record the ring sends again is logged once. */
    private static final ConcurrentHashMap<String, String> lastLogLines = new ConcurrentHashMap<String, String>();

    /** True when this device's previous log line was the same record (same timestamp and text). */
    public static boolean shouldSuppressLog(long timestamp, String mac, String line) {
        // The timestamp is part of the stored text, so the same line with a new timestamp counts
        // as a new record.
        String entry = timestamp + " " + line;
        // put always stores the new entry and returns the previous one, so a device's first call
        // compares against null and returns false, and an identical second call returns true; a
        // null mac is keyed as "null".
        return entry.equals(lastLogLines.put(String.valueOf(mac), entry));
    }

    /** Latest battery state for one device. */
    public static final class Snapshot {
        public final int battery;
        public final int raw;
        public final boolean charging;
        public final String firmware;
        public final Integer wear;
        public Snapshot(int battery, int raw, boolean charging, String firmware, Integer wear) {
            this.battery = battery; this.raw = raw; this.charging = charging; this.firmware = firmware; this.wear = wear;
        }
        @Override public String toString() { return "Snapshot(battery=" + battery + ", raw=" + raw + ", charging=" + charging + ", firmware=" + firmware + ", wear=" + wear + ")"; }
        /**
         * Mixes the fields with factor 31 in declaration order; null firmware or wear adds 0.
         */
        @Override public int hashCode() {
            int r = battery;
            r = r*31 + raw;
            r = r*31 + Boolean.hashCode(charging);
            r = r*31 + (firmware == null ? 0 : firmware.hashCode());
            r = r*31 + (wear == null ? 0 : wear.hashCode());
            return r;
        }
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof app.ble.data.ActiveMacRegistry.Snapshot)) return false;
            app.ble.data.ActiveMacRegistry.Snapshot other = (app.ble.data.ActiveMacRegistry.Snapshot)o;
            if (this.battery != other.battery) return false;
            if (this.raw != other.raw) return false;
            if (this.charging != other.charging) return false;
            // Null-tolerant comparison, so two snapshots with null firmware and null wear are
            // equal when the other fields match.
            return Intrinsics.areEqual(this.firmware, other.firmware) && Intrinsics.areEqual(this.wear, other.wear);
        }
    }
}
