/*
 * Merge function for ConcurrentHashMap.compute that keeps the stored sample unless the incoming
 * slot timestamp is strictly newer.
 */
package app.ble.data;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

/** Keeps the stored sample unless the new slot timestamp is newer. */
public final class SampleMerger implements Function2 {
    /**
     * Timestamp and state of the incoming sample, fixed at construction.
     */
    public final long slotTs;
    public final int state;

    public SampleMerger(long slotTs, int state) { this.slotTs = slotTs; this.state = state; }

    @Override public Object invoke(Object p1, Object p2) {
        String key = (String)p1; app.ble.data.SampleStore.Sample cur = (app.ble.data.SampleStore.Sample)p2;
        Intrinsics.checkNotNullParameter(key, "<unused var>");
        // Ties keep the stored sample: stored slotTs 100 and incoming 100 leave its state
        // unchanged, while incoming 150 replaces it with Sample(150, state).
        if (cur == null || cur.slotTs < slotTs) { cur = new app.ble.data.SampleStore.Sample(slotTs, state); }
        return cur;
    }
}
