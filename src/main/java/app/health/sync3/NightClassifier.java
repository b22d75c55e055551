package app.health.sync3;

import health.entity.MotionRecordEntity;

import java.util.List;

/**
 * Builds a status array from motion records and decides which status
 * entries are eligible.
 */
public final class NightClassifier {

    /**
     * Copies each record's [wearingStatus] into an array, then fills runs of
     * zeros that sit between two equal neighbours of status 1 or 2.
     */
    public static int[] classifyNights(List<MotionRecordEntity> records) {
        // An empty list yields an empty array. The array is indexed in step with records.
        int[] wear = new int[records.size()];
        for (int i = 0; i < wear.length; i++) wear[i] = records.get(i).wearState;

        int cursor = 0;
        while (cursor < wear.length) {
            if (wear[cursor] != 0) {
                cursor++;
                continue;
            }
            int start = cursor;
            while (cursor < wear.length && wear[cursor] == 0) cursor++;
            // [start, cursor) is a maximal run of zeros; its neighbours (or
            // -1 at the range edges) decide whether it gets filled.
            int before = start > 0 ? wear[start - 1] : -1;
            int after = cursor < wear.length ? wear[cursor] : -1;
            // The -1 edge value never equals 1 or 2, so zero runs touching either end of the array
            // stay zero.
            if ((before == 1 || before == 2) && before == after) {
                // Only entries on a whole second that is one short of a
                // multiple of 300 seconds take the neighbours' status.
                for (int i = start; i < cursor; i++) {
                    long ts = records.get(i).timestamp;
                    // Example: 299000 ms gives 299 + 1 = 300 and is filled; 299500 and 300000 are
                    // not.
                    if (ts % 1000 == 0 && (ts / 1000 + 1) % 300 == 0) {
                        wear[i] = before;
                    }
                }
            }
        }
        return wear;
    }

    /**
     * Status 1 is never eligible; status 2 is not eligible when both
     * neighbours are 1; anything else is eligible.
     */
    public static boolean isEligible(int[] wear, int index) {
        // index must be within the array. Example: in [1, 2, 1] index 1 is not eligible; in [1, 2,
        // 0] it is.
        return switch (wear[index]) {
            case 1 -> false;
            case 2 -> {
                boolean touchesLeft = index - 1 >= 0 && wear[index - 1] == 1;
                boolean touchesRight = index + 1 < wear.length && wear[index + 1] == 1;
                yield !(touchesLeft && touchesRight);
            }
            default -> true;
        };
    }
}
