package health.log;

import android.util.Log;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;

/**
 * In-memory, thread-safe buffer for per-device log lines, keyed by the
 * upper-cased MAC address. Not persisted.
 */
public final class LogBuffer {

    /**
     * Equality and hash use both the timestamp and the line.
     */
    public static final class Entry {
        public final long ts;
        public final String line;

        public Entry(long ts, String line) {
            this.ts = ts;
            this.line = line;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Entry)) {
                return false;
            }
            Entry other = (Entry) o;
            if (ts != other.ts) {
                return false;
            }
            if (!Objects.equals(line, other.line)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = Long.hashCode(ts) * 31;
            return line.hashCode() + result;
        }

        @Override
        public final String toString() {
            return "Entry(ts=" + ts + ", line=" + line + ")";
        }
    }

    /**
     * Keys are MAC addresses upper-cased with Locale.ROOT; each list must be mutable and is
     * guarded by synchronizing on the list itself.
     */
    public static final ConcurrentHashMap<String, List<Entry>> buffers =
            new ConcurrentHashMap<>();

    /**
     * Append a log line for the given device, only if a buffer already exists
     * for it.
     *
     * @param ts   timestamp stored with the line
     * @param mac  device MAC address
     * @param line formatted log line
     * @return whether the line was added
     */
    public static boolean append(long ts, String mac, String line) {
        // Locale.ROOT keeps the key the same regardless of the device language.
        String key = mac.toUpperCase(java.util.Locale.ROOT);
        List<Entry> buf = buffers.get(key);
        // Lines for devices without an existing buffer are dropped, not buffered.
        if (buf == null) return false;
        synchronized (buf) {
            if (buffers.get(key) != buf) return false;
            buf.add(new Entry(ts, line));
        }
        return true;
    }

    /**
     * Remove the buffer for the given device and print its lines, newest
     * first, to the system log under the tag "healthLog".
     *
     * @param mac device MAC address
     */
    public static void flushLogs(String mac) {
        String key = mac.toUpperCase(java.util.Locale.ROOT);
        // Removing first makes later appends for this device return false instead of going into a
        // list that is no longer read.
        List<Entry> buf = buffers.remove(key);
        if (buf == null) return;
        List<Entry> snapshot;
        synchronized (buf) {
            // The copy is taken under the list's lock; sorting and logging happen outside it.
            snapshot = CollectionsKt.toList(buf);
        }
        if (snapshot.isEmpty()) return;
        for (Entry e : CollectionsKt.sortedWith(snapshot, (a, b) -> Long.compare(b.ts, a.ts))) {
            Log.d("healthLog", e.line);
        }
    }
}
