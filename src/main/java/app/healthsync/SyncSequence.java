/*
 * Hands out increasing sequence numbers for health sync writes from a single instance built by
 * Factory. Numbers are counted in memory, while an upper bound stored in SharedPreferences is
 * pushed ahead in blocks. The preferences are written only when the counter passes that bound.
 * After a restart, counting resumes from the stored bound, so numbers reserved but never handed
 * out are skipped. Every read and change of the counter and bound happens under lock.
 */
package app.healthsync;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SyncSequence {
    private static final String KEY_RESERVED_UP_TO = "write_seq_reserved";
    private static final String PREFS_NAME = "health_cloud_sync";
    public final Object lock;
    /**
     * Long.MIN_VALUE marks that the stored bound has not been loaded yet; the first reserveSeq
     * call loads it.
     */
    public long nextSeq;

    public final PrefsHolder storage;
    public static final Factory factory = new Factory();
    public static volatile SyncSequence instance = null;
    public long reservedUpTo;

    public static final class PrefsHolder {
        public final SharedPreferences prefs;

        public PrefsHolder(Context context) {
            this.prefs = context.getSharedPreferences(SyncSequence.PREFS_NAME, 0);
        }
    }

    public SyncSequence(PrefsHolder prefsHolder) {
        this.storage = prefsHolder;
        lock = new Object();
        nextSeq = Long.MIN_VALUE;
    }

    // Hands out count sequence numbers and returns the first; the persisted limit is kept a block ahead.
    public final long reserveSeq(long count) {
        long start;
        synchronized (lock) {
            if (count < 0) {
                throw new IllegalArgumentException("count must not be negative");
            }
            // The stored bound is loaded lazily on first use, and both the counter and the bound
            // start from it.
            if (nextSeq == Long.MIN_VALUE) {
                // A negative stored value is clamped to 0.
                long stored = Math.max(0L, storage.prefs.getLong(KEY_RESERVED_UP_TO, 0L));
                nextSeq = stored;
                reservedUpTo = stored;
            }
            start = nextSeq;
            nextSeq = start + count;
            // Example with a stored value of 0: reserveSeq(10) returns 0 and sets nextSeq to 10.
            // Since 10 > 0, the bound becomes 522 and is committed. Later calls write nothing
            // until nextSeq passes 522. A count of 0 returns the current value and moves nothing.
            if (nextSeq > reservedUpTo) {
                reservedUpTo = nextSeq + 512;
                // commit() writes synchronously while the lock is held, so the new bound is saved
                // before the first number above the old bound is returned.
                storage.prefs.edit().putLong(KEY_RESERVED_UP_TO, reservedUpTo).commit();
            }
        }
        return start;
    }

    public static final class Factory {
        public Factory() {
        }

        public final SyncSequence getInstance(Context context) {
            SyncSequence syncSequence = instance;
            // Double-checked locking: the volatile instance is read without locking first, and
            // checked again under the Factory lock so only one SyncSequence is ever created.
            if (syncSequence != null) {
                return syncSequence;
            }
            synchronized (this) {
                syncSequence = instance;
                if (syncSequence == null) {
                    // The application context is used, so the singleton does not keep the caller's
                    // context.
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    syncSequence = new SyncSequence(new PrefsHolder(applicationContext));
                    instance = syncSequence;
                }
            }
            return syncSequence;
        }
    }
}
