package app.memo;

import app.activity.StatusBand;

import android.graphics.Color;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.IntIterator;
import collections.PairMapKt;

import com.oblanex.app.R;

import core.Pair;
import core.Result;
import core.ResultKt;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lists.ListIndex;

import org.json.JSONArray;
import org.json.JSONObject;

import ranges.IntProgressionIterator;
import ranges.IntRange;
import ranges.MathUtils;

import resources.AppStrings;

import strings.NumberParsing;
import strings.StringSearch;

/**
 * Writers turn an empty list into "" and readers turn null or blank text into an empty list, so an
 * empty list round-trips.
 */
public final class RecordingJson {
    /**
     * min and max form an inclusive range for findBand; color must be a string Color.parseColor
     * accepts, or it throws.
     */
    public static StatusBand bandOf(int min, int max, int n, String color, int n2) {
        return new StatusBand(min, max, Color.parseColor(color), AppStrings.getString2(n), AppStrings.getString2(n2));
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
            return (StatusBand) CollectionUtils.last(bands);
        }
        return statusBandO;
    }

    /**
     * An empty list gives "" rather than "[]"; each item becomes an object with "text" and "done",
     * the keys parseChecklist reads.
     */
    public static final String checklistToJson(List list) {
        try {
            if (list.isEmpty()) {
                return "";
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                TodoRow todoRow = (TodoRow) it.next();
                JSONObject jSONObjectPut = new JSONObject().put("text", todoRow.text);
                jSONObjectPut.put("done", todoRow.done);
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            // A JSONException from put is checked; it is rethrown unchanged without a throws
            // clause.
            throw rethrowUnchecked(th);
        }
    }

    public static final String attachmentsToJson(List list) {
        try {
            // Unlike the other writers, a null list is accepted here and also gives "".
            if (list == null || list.isEmpty()) {
                return "";
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                PhotoRow photoRow = (PhotoRow) it.next();
                JSONObject jSONObjectPut = new JSONObject().put("path", photoRow.path);
                // Keys must match those parseAttachments reads: path, atSec, objectKey.
                jSONObjectPut.put("atSec", photoRow.atSec).put("objectKey", photoRow.objectKey);
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final String liveLinesToJson(List list) {
        try {
            if (list.isEmpty()) {
                return "";
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                LiveLineRow liveLineRow = (LiveLineRow) it.next();
                JSONObject jSONObjectPut = new JSONObject().put("speakerId", liveLineRow.speakerId);
                // Keys must match those parseLiveLines reads: speakerId, text, atSec.
                jSONObjectPut.put("text", liveLineRow.text).put("atSec", liveLineRow.atSec);
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final String markersToJson(List list) {
        try {
            if (list.isEmpty()) {
                return "";
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MarkerRow markerRow = (MarkerRow) it.next();
                JSONObject jSONObjectPut = new JSONObject().put("atSec", markerRow.atSec);
                jSONObjectPut.put("note", markerRow.note);
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final String notesToJson(List list) {
        try {
            if (list.isEmpty()) {
                return "";
            }
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SectionRow sectionRow = (SectionRow) it.next();
                JSONObject jSONObjectPut = new JSONObject().put("title", sectionRow.title);
                jSONObjectPut.put("body", sectionRow.body);
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Any failure, including malformed JSON, discards every row read so far and returns an empty
     * list; non-object elements are skipped and missing keys read as "" or 0.
     */
    public static final List parseAttachments(String s) {
        Object obj;
        List emptyList;
        if (s == null || StringSearch.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        try {
            JSONArray jSONArray = new JSONArray(s);
            IntRange range = MathUtils.until(0, jSONArray.length());
            ArrayList<PhotoRow> destination = new ArrayList<>();
            Iterator it = range.iterator();
            while (((IntProgressionIterator) it).hasNext) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                PhotoRow photoRow = null;
                if (optJSONObject != null) {
                    String strOptString = optJSONObject.optString("path");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    int iOptInt = optJSONObject.optInt("atSec", 0);
                    String strOptString2 = optJSONObject.optString("objectKey");
                    Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                    photoRow = new PhotoRow(strOptString, strOptString2, iOptInt);
                }
                if (photoRow != null) {
                    destination.add(photoRow);
                }
            }
            emptyList = destination;
            obj = emptyList;
        } catch (Throwable th) {
            // Captured instead of thrown, so callers never see a parse error.
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = (List) obj;
        }
        return emptyList;
    }

    /**
     * Same contract as parseAttachments; a missing "done" reads as false.
     */
    public static final List parseChecklist(String s) {
        Object obj;
        List emptyList;
        if (s == null || StringSearch.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        try {
            JSONArray jSONArray = new JSONArray(s);
            IntRange range = MathUtils.until(0, jSONArray.length());
            ArrayList<TodoRow> destination = new ArrayList<>();
            Iterator it = range.iterator();
            while (((IntProgressionIterator) it).hasNext) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                TodoRow todoRow = null;
                if (optJSONObject != null) {
                    String strOptString = optJSONObject.optString("text");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    todoRow = new TodoRow(strOptString, optJSONObject.optBoolean("done", false));
                }
                if (todoRow != null) {
                    destination.add(todoRow);
                }
            }
            emptyList = destination;
            obj = emptyList;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = (List) obj;
        }
        return emptyList;
    }

    /**
     * Splits on commas and trims each piece; pieces for which toIntOrNull gives null are dropped,
     * so the result can be shorter than the piece count.
     */
    public static final List parseIntList(String s) {
        if (s == null || StringSearch.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        Iterable strings = StringSearch.split(s, new char[]{','});
        ArrayList<Integer> destination = new ArrayList<>();
        Iterator it = strings.iterator();
        while (it.hasNext()) {
            Integer intOrNull = NumberParsing.toIntOrNull(StringSearch.trim((String) it.next()).toString());
            if (intOrNull != null) {
                destination.add(intOrNull);
            }
        }
        return destination;
    }

    /**
     * Same contract as parseAttachments; a missing atSec reads as 0.
     */
    public static final List parseLiveLines(String s) {
        Object obj;
        List emptyList;
        if (s == null || StringSearch.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        try {
            JSONArray jSONArray = new JSONArray(s);
            IntRange range = MathUtils.until(0, jSONArray.length());
            ArrayList<LiveLineRow> destination = new ArrayList<>();
            Iterator it = range.iterator();
            while (((IntProgressionIterator) it).hasNext) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                LiveLineRow liveLineRow = null;
                if (optJSONObject != null) {
                    String strOptString = optJSONObject.optString("speakerId");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    String strOptString2 = optJSONObject.optString("text");
                    Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                    liveLineRow = new LiveLineRow(strOptString, strOptString2, optJSONObject.optInt("atSec", 0));
                }
                if (liveLineRow != null) {
                    destination.add(liveLineRow);
                }
            }
            emptyList = destination;
            obj = emptyList;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = (List) obj;
        }
        return emptyList;
    }

    /**
     * Same contract as parseAttachments; a missing atSec reads as 0 and a missing note as "".
     */
    public static final List parseMarkers(String s) {
        Object obj;
        List emptyList;
        if (s == null || StringSearch.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        try {
            JSONArray jSONArray = new JSONArray(s);
            IntRange range = MathUtils.until(0, jSONArray.length());
            ArrayList<MarkerRow> destination = new ArrayList<>();
            Iterator it = range.iterator();
            while (((IntProgressionIterator) it).hasNext) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                MarkerRow markerRow = null;
                if (optJSONObject != null) {
                    int iOptInt = optJSONObject.optInt("atSec", 0);
                    String strOptString = optJSONObject.optString("note");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    markerRow = new MarkerRow(strOptString, iOptInt);
                }
                if (markerRow != null) {
                    destination.add(markerRow);
                }
            }
            emptyList = destination;
            obj = emptyList;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = (List) obj;
        }
        return emptyList;
    }

    /**
     * Same contract as parseAttachments; a missing title or body reads as "".
     */
    public static final List parseNotes(String s) {
        Object obj;
        List emptyList;
        if (s == null || StringSearch.isBlank(s)) {
            return EmptyList.INSTANCE;
        }
        try {
            JSONArray jSONArray = new JSONArray(s);
            IntRange range = MathUtils.until(0, jSONArray.length());
            ArrayList<SectionRow> destination = new ArrayList<>();
            Iterator it = range.iterator();
            while (((IntProgressionIterator) it).hasNext) {
                JSONObject optJSONObject = jSONArray.optJSONObject(((IntIterator) it).nextInt());
                SectionRow sectionRow = null;
                if (optJSONObject != null) {
                    String strOptString = optJSONObject.optString("title");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    String strOptString2 = optJSONObject.optString("body");
                    Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                    sectionRow = new SectionRow(strOptString, strOptString2);
                }
                if (sectionRow != null) {
                    destination.add(sectionRow);
                }
            }
            emptyList = destination;
            obj = emptyList;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        if (obj instanceof Result.Failure) {
            emptyList = EmptyList.INSTANCE;
        } else {
            emptyList = (List) obj;
        }
        return emptyList;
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
        StatusBand statusBand = (StatusBand) PairMapKt.mapOf(new Pair[]{new Pair<>("RELAXED", bands.get(0)), new Pair<>("CALM", bands.get(1)), new Pair<>("TENSE", bands.get(2)), new Pair<>("HI_STRESS", bands.get(3))}).get(str);
        return statusBand == null ? findBand(score, relaxBands()) : statusBand;
    }

    // Rethrows errors that must never be swallowed.
    public static void rethrowIfFatal(Throwable e) {
        // Any other throwable returns normally, leaving its handling to the caller.
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof ThreadDeath) {
            throw (ThreadDeath) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }

    /**
     * Bands run from high to low and cover 0..100 without gaps: 80-100, 60-79, 30-59, 0-29. A new
     * list is built on each call.
     */
    public static List moodBands() {
        return ListIndex.listOf(new StatusBand[]{bandOf(80, 100, R.string.main_band_mood_happy, "#2E7D32", R.string.main_band_mood_happy_note), bandOf(60, 79, R.string.main_band_mood_stable, "#66BB6A", R.string.main_band_mood_stable_note), bandOf(30, 59, R.string.main_band_mood_low, "#FFB300", R.string.main_band_mood_low_note), bandOf(0, 29, R.string.main_band_mood_down, "#EF5350", R.string.main_band_mood_down_note)});
    }

    /**
     * Six adjacent bands covering 0..100, from 90-100 down to 0-29; the last one is what findBand
     * falls back to.
     */
    public static List recoveryBands() {
        return ListIndex.listOf(new StatusBand[]{bandOf(90, 100, R.string.main_band_rec_optimal, "#159A68", R.string.main_band_rec_optimal_note), bandOf(80, 89, R.string.main_band_rec_good, "#4EBD72", R.string.main_band_rec_good_note), bandOf(60, 79, R.string.main_band_rec_normal, "#91BD52", R.string.main_band_rec_normal_note), bandOf(45, 59, R.string.main_band_rec_mild_deficit, "#E8B13F", R.string.main_band_rec_mild_deficit_note), bandOf(30, 44, R.string.main_band_rec_moderate_deficit, "#E98445", R.string.main_band_rec_moderate_deficit_note), bandOf(0, 29, R.string.main_band_rec_severe_deficit, "#DC5968", R.string.main_band_rec_severe_deficit_note)});
    }

    /**
     * Four bands of about 25 points: 76-100, 51-75, 26-50, 0-25; bandForLevel relies on this
     * order.
     */
    public static List relaxBands() {
        return ListIndex.listOf(new StatusBand[]{bandOf(76, 100, R.string.main_band_relax_relaxed, "#159A68", R.string.main_band_relax_relaxed_note), bandOf(51, 75, R.string.main_band_relax_calm, "#86B94C", R.string.main_band_relax_calm_note), bandOf(26, 50, R.string.main_band_relax_tense, "#E78B43", R.string.main_band_relax_tense_note), bandOf(0, 25, R.string.main_band_relax_high_stress, "#DC5968", R.string.main_band_relax_high_stress_note)});
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The RuntimeException return is never produced; it lets callers write "throw
        // rethrowUnchecked(th)" so the compiler sees the branch end.
        throw (T) thrown;
    }
}
