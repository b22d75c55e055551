package health.log;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Per-ring parse state that RecordParser keeps across history frames. */
public final class RecordState {
    private RecordState() {
    }

    /** One day's running activity peaks (0x0050 frames), and the values already warned about. */
    public static final class DayAccumulator {
        public int peakSteps;
        public int peakCalories;
        public int peakDistance;
        public int peakDuration;
        /** The part of peakDuration already sent to the sink. */
        public int reportedDuration;
        public final Set<Integer> loggedSleepRaw = new HashSet<>();
        public final Set<Integer> loggedHrv = new HashSet<>();
    }

    /** One 14-byte wear record of a 0xFE03 frame: time, five shake bytes, wear, blood pressure. */
    public static final class WearRecord {
        public final long timestamp;
        public final byte[] shake;
        public final int wearStatus;
        public final int systolic;
        public final int diastolic;

        public WearRecord(long timestamp, byte[] shake, int wearStatus, int systolic, int diastolic) {
            this.timestamp = timestamp;
            this.shake = shake;
            this.wearStatus = wearStatus;
            this.systolic = systolic;
            this.diastolic = diastolic;
        }
    }

    /** Day accumulators by ring (macKey) and epoch day. */
    public static final ConcurrentHashMap<String, ConcurrentHashMap<Long, DayAccumulator>> dayStates = new ConcurrentHashMap<>();

    /** Raw wear values seen by ring (macKey). */
    public static final ConcurrentHashMap<String, Set<Integer>> wearValues = new ConcurrentHashMap<>();

    public static String macKey(String mac) {
        return mac.toUpperCase(Locale.ROOT);
    }

    /** The shake byte at index as 0..255; 0 when the record has no such byte. */
    public static int shake(WearRecord record, int index) {
        byte[] shake = record.shake;
        return (index >= 0 && index < shake.length ? shake[index] : (byte) 0) & 0xff;
    }
}
