/*
 * Keeps the newest sample per device key in one static concurrent map. record filters by state,
 * normalizes the key and merges through SampleMerger inside compute, so the comparison and the
 * replacement happen as one atomic step per key. Sample is an immutable pair of slot timestamp and
 * state with value equality.
 */
package app.ble.data;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

/** Latest sample per normalized key (letters and digits only, upper-cased); a newer slot timestamp replaces the stored one. */
public final class SampleStore {
    /**
     * At most one Sample per normalized key; entries are replaced but never removed here.
     */
    public static final ConcurrentHashMap<String, app.ble.data.SampleStore.Sample> samples = new ConcurrentHashMap<>();

    /** Records only states 1 and 2; keys that normalize to empty are ignored. */
    public static void record(int state, long slotTs, String key) throws IOException {
        // Every other state, such as 0 or 3, is dropped without any effect.
        if (state == 1 || state == 2) {
            StringBuilder builder = new StringBuilder();
            int length = key.length();
            for (int i = 0; i < length; i++) {
                char c = key.charAt(i);
                // Dashes, colons and spaces are removed, so "ab-12:c" becomes "AB12C" and "--"
                // becomes empty.
                if (Character.isLetterOrDigit(c)) {
                    builder.append(c);
                }
            }
            // Locale.ROOT keeps upper-casing independent of the device language.
            String normalized = builder.toString().toUpperCase(Locale.ROOT);
            if (normalized.length() != 0) {
                BiFunction function = (new SampleMerger(slotTs, state))::invoke;
                // compute runs the merger atomically for this key, so two concurrent records
                // cannot both overwrite each other's newer sample.
                samples.compute(normalized, function);
                return;
            }
        }
    }

    public static final class Sample {
        public final long slotTs; public final int state;
        /**
         * Argument order is timestamp first, then state, while toString prints state first.
         */
        public Sample(long slotTs, int state) { this.state = state; this.slotTs = slotTs; }
        @Override public String toString() { return "Sample(state=" + state + ", slotTs=" + slotTs + ")"; }
        @Override public int hashCode() {
            int r = state;
            r = r*31 + Long.hashCode(slotTs);
            return r;
        }
        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof app.ble.data.SampleStore.Sample)) return false;
            app.ble.data.SampleStore.Sample other = (app.ble.data.SampleStore.Sample)o;
            if (this.state != other.state) return false;
            return this.slotTs == other.slotTs;
        }
    }
}
