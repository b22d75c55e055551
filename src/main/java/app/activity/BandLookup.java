package app.activity;

import app.health2.SleepSegmentDto;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.SetsKt;

/**
 * Finds which band a [SleepSegmentDto] falls into: only segments whose state is in [allIds]
 * are matched, against bands given as (start, end) pairs.
 */
public final class BandLookup {
    /**
     * These four states are the base set; allIds below extends it.
     */
    public static final Set<Integer> primaryIds = SetsKt.setOf(new Integer[]{0, 1, 5, 6});
    /**
     * allIds is primaryIds plus -2 and -1. A segment whose state is outside these six values never
     * matches any band.
     */
    public static final LinkedHashSet allIds = (LinkedHashSet) SetsKt.plus(primaryIds, (Iterable) SetsKt.setOf(new Integer[]{-2, -1}));

    /**
     * @param bands list of (start, end) pairs
     * @return index into bands, or -1 if segment has no matching band
     */
    public static final int indexOfBand(List<? extends Pair<?, ?>> bands, SleepSegmentDto segment) {
        Integer bandId = segment.getState();
        if (!allIds.contains(bandId)) return -1;
        int i = 0;
        for (Pair<?, ?> item : bands) {
            long bandStart = ((Number) item.getFirst()).longValue();
            long bandEnd = ((Number) item.getSecond()).longValue();
            // The segment must lie wholly inside the band, with both ends inclusive. If bands
            // overlap, the first one in list order wins.
            if (segment.getStartMs() >= bandStart && segment.getEndMs() <= bandEnd) return i;
            i++;
        }
        return -1;
    }

}
