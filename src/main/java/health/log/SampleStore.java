/*
 * Keeps sample state in memory, keyed per device by the upper-cased MAC string. SampleRecord is a
 * value type whose shake bytes are compared by content. recordWear files each wear value under the
 * device and the day of its timestamp, creating both map levels on first use. byteAt reads shake
 * bytes as unsigned numbers.
 */
package health.log;


import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory per-device sample state.
 */
public final class SampleStore {

    // ------------------------------------------------------------------
    // Public data types
    // ------------------------------------------------------------------

    /**
     * One parsed sample: timestamp, raw shake bytes, wearing status and
     * systolic/diastolic values.
     */
    public static final class SampleRecord {
        /**
         * The timestamp is treated as milliseconds since the epoch by recordWear's day split.
         */
        public final long timestamp;
        public final byte[] shake;
        public final int wearingStatus;
        public final int systolic;
        public final int diastolic;

        /**
         * The shake array is stored as given, so later changes to the caller's array show up in
         * this record.
         */
        public SampleRecord(
                long timestamp, byte[] shake, int wearingStatus, int systolic, int diastolic) {
            this.timestamp = timestamp;
            this.shake = shake;
            this.wearingStatus = wearingStatus;
            this.systolic = systolic;
            this.diastolic = diastolic;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SampleRecord)) {
                return false;
            }
            SampleRecord other = (SampleRecord) o;
            long otherTimestamp = other.timestamp;
            // Arrays.equals compares shake by content, so two records built from separate but
            // equal byte arrays are equal.
            return timestamp == otherTimestamp && Arrays.equals(shake, other.shake) && wearingStatus == other.wearingStatus && systolic == other.systolic && diastolic == other.diastolic;
        }

        @Override
        public final int hashCode() {
            int result = Long.hashCode(timestamp) * 31;
            // hashCode hashes the array content to stay consistent with equals.
            return (((Arrays.hashCode(shake) + result) * 31 + wearingStatus) * 31 + systolic) * 31 + diastolic;
        }

        @Override
        public final String toString() {
            String shakeText = Arrays.toString(shake);
            StringBuilder builder = new StringBuilder("ToySample(timestamp=");
            builder.append(timestamp);
            builder.append(", shake=");
            builder.append(shakeText);
            builder.append(", wearingStatus=").append(wearingStatus).append(", systolic=").append(systolic);
            return builder.append(", diastolic=").append(diastolic).append(")").toString();
        }
    }

    // ------------------------------------------------------------------
    // Per-session in-memory state
    // ------------------------------------------------------------------

    /**
     * Counters and integer sets kept per device and long key.
     */
    public static final class SessionState {
        /**
         * minValue and maxValue only mean something once count is above zero.
         */
        public int count;
        public int minValue;
        public int maxValue;
        public int startIndex;
        public int endIndex;

        public final HashSet<Integer> seenTimestamps = new HashSet<>();
        public final HashSet<Integer> pendingTimestamps = new HashSet<>();

    }

    // ------------------------------------------------------------------
    // Static state
    // ------------------------------------------------------------------

    public static final ConcurrentHashMap<String, ConcurrentHashMap<Long, SessionState>>
            sessionsByMac = new ConcurrentHashMap<>();

    public static final ConcurrentHashMap<String, Set<Integer>> intSetsByMac =
            new ConcurrentHashMap<>();

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------

    /** Counts one wear value of a ring's day (epoch day of ts) and keeps its lowest and highest value. */
    public static void recordWear(int wear, long timestamp, String mac) {
        // toKey makes "aa:bb" and "AA:BB" land in the same device map.
        ConcurrentHashMap<Long, SessionState> days = sessionsByMac.computeIfAbsent(toKey(mac), key -> new ConcurrentHashMap<>());
        // floorDiv rounds toward negative infinity. For example, timestamp 90000000 goes to day 1
        // and timestamp -1 goes to day -1, not day 0.
        SessionState state = days.computeIfAbsent(Math.floorDiv(timestamp, 86400000L), day -> new SessionState());
        // The concurrent maps only guard their own structure, so updates to one day's counters
        // lock that state object.
        synchronized (state) {
            // The first value seeds both extremes. For example, recording 3 and then 1 leaves min
            // 1, max 3 and count 2.
            state.minValue = state.count == 0 ? wear : Math.min(state.minValue, wear);
            state.maxValue = state.count == 0 ? wear : Math.max(state.maxValue, wear);
            state.count++;
        }
    }

    public static String toKey(String mac) {
        return mac.toUpperCase(java.util.Locale.ROOT);
    }

    /** Unsigned byte value of the record's shake data at [index], or 0 if out of range. */
    public static final int byteAt(SampleRecord record, int index) {
        byte[] shake = record.shake;
        // Masking with 0xff turns a stored byte of -1 into 255. A negative index or one past the
        // end yields 0.
        return (index >= 0 && index < shake.length ? shake[index] : (byte) 0) & 0xff;
    }
}
