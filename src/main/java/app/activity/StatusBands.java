package app.activity;

import android.graphics.Color;

import app.cache.activity.MxStrings;
import com.oblanex.app.R;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mood, recovery and relaxation score bands (split off app/memo/RecordingJson.java, where R8 had merged them).
 */
public final class StatusBands {
    private StatusBands() {
    }

    /**
     * min and max form an inclusive range for findBand; color must be a string Color.parseColor
     * accepts, or it throws.
     */
    public static StatusBand bandOf(int min, int max, int n, String color, int n2) {
        return new StatusBand(min, max, Color.parseColor(color), MxStrings.getString2(n), MxStrings.getString2(n2));
    }

    /**
     * Returns the first band in list order whose inclusive min..max holds i; with relaxBands, 60
     * gives the 51..75 band.
     */
    public static StatusBand findBand(int i, List bands) {
        Object next = null;
        Iterator it = bands.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            if (i <= ((StatusBand) next2).max && ((StatusBand) next2).min <= i) {
                next = next2;
                break;
            }
        }
        StatusBand statusBandO = (StatusBand) next;
        // No band contains the score: fall back to a fixed entry of the list.
        if (statusBandO == null) {
            // With the band lists below this is the lowest range, e.g. 120 or -5 against
            // relaxBands gives the 0..25 band.
            return (StatusBand) CollectionsKt.last(bands);
        }
        return statusBandO;
    }

    /**
     * A known level name picks a relaxBands entry by position; any other name falls back to the
     * band containing score. A null level is rejected.
     */
    public static StatusBand bandForLevel(String str, int score) {
        Intrinsics.checkNotNullParameter(str, "level");
        List bands = relaxBands();
        // Indices 0..3 assume relaxBands stays ordered relaxed, calm, tense, high stress;
        // reordering it silently remaps the names.
        StatusBand statusBand = (StatusBand) MapsKt.mapOf(new Pair[]{new Pair<>("RELAXED", bands.get(0)), new Pair<>("CALM", bands.get(1)), new Pair<>("TENSE", bands.get(2)), new Pair<>("HI_STRESS", bands.get(3))}).get(str);
        return statusBand == null ? findBand(score, relaxBands()) : statusBand;
    }

    /**
     * Bands run from high to low and cover 0..100 without gaps: 80-100, 60-79, 30-59, 0-29. A new
     * list is built on each call.
     */
    public static List moodBands() {
        return CollectionsKt.listOf(new StatusBand[]{bandOf(80, 100, R.string.main_band_mood_happy, "#2E7D32", R.string.main_band_mood_happy_note), bandOf(60, 79, R.string.main_band_mood_stable, "#66BB6A", R.string.main_band_mood_stable_note), bandOf(30, 59, R.string.main_band_mood_low, "#FFB300", R.string.main_band_mood_low_note), bandOf(0, 29, R.string.main_band_mood_down, "#EF5350", R.string.main_band_mood_down_note)});
    }

    /**
     * Six adjacent bands covering 0..100, from 90-100 down to 0-29; the last one is what findBand
     * falls back to.
     */
    public static List recoveryBands() {
        return CollectionsKt.listOf(new StatusBand[]{bandOf(90, 100, R.string.main_band_rec_optimal, "#159A68", R.string.main_band_rec_optimal_note), bandOf(80, 89, R.string.main_band_rec_good, "#4EBD72", R.string.main_band_rec_good_note), bandOf(60, 79, R.string.main_band_rec_normal, "#91BD52", R.string.main_band_rec_normal_note), bandOf(45, 59, R.string.main_band_rec_mild_deficit, "#E8B13F", R.string.main_band_rec_mild_deficit_note), bandOf(30, 44, R.string.main_band_rec_moderate_deficit, "#E98445", R.string.main_band_rec_moderate_deficit_note), bandOf(0, 29, R.string.main_band_rec_severe_deficit, "#DC5968", R.string.main_band_rec_severe_deficit_note)});
    }

    /**
     * Four bands of about 25 points: 76-100, 51-75, 26-50, 0-25; bandForLevel relies on this
     * order.
     */
    public static List relaxBands() {
        return CollectionsKt.listOf(new StatusBand[]{bandOf(76, 100, R.string.main_band_relax_relaxed, "#159A68", R.string.main_band_relax_relaxed_note), bandOf(51, 75, R.string.main_band_relax_calm, "#86B94C", R.string.main_band_relax_calm_note), bandOf(26, 50, R.string.main_band_relax_tense, "#E78B43", R.string.main_band_relax_tense_note), bandOf(0, 25, R.string.main_band_relax_high_stress, "#DC5968", R.string.main_band_relax_high_stress_note)});
    }
}
