/*
 * Persists mood records as a single JSON array string in a private preferences file. saveRecords
 * overwrites the whole array with the given list, sorted oldest first; loadRecords parses it back,
 * drops entries without an id, and returns the rest newest first. getActiveRecords filters out
 * records with deletedAt set, and getRecordsForDate narrows those to one day. Each read call
 * reparses the full stored string.
 */
package app.records;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MoodRecordStore {
    public static final MoodRecordStore INSTANCE = new MoodRecordStore();

    /**
     * The array is replaced wholesale, so the list must hold every record to keep, deleted ones
     * included, or they are lost.
     */
    public static void saveRecords(Context ctx, List records) {
        try {
            JSONArray jsonArray = new JSONArray();
            // Stable ascending sort by time; records with equal times keep their input order.
            List<MoodRecord> sorted = CollectionsKt.sortedWith(records, new Comparator() {
                @Override
                public final int compare(Object obj, Object obj2) {
                    return ComparisonsKt.compareValues(Long.valueOf(((MoodRecord) obj).time), Long.valueOf(((MoodRecord) obj2).time));
                }
            });
            for (MoodRecord moodRecord : sorted) {
                JSONObject json = new JSONObject().put("id", moodRecord.id).put("dateKey", moodRecord.dateKey).put("mood", moodRecord.mood).put("note", moodRecord.note).put("time", moodRecord.time).put("updatedAt", moodRecord.updatedAt);
                // deletedAt is written only when set, so live records have no such key, and
                // loadRecords reads a missing key back as null.
                Long l = moodRecord.deletedAt;
                if (l != null) {
                    json.put("deletedAt", l.longValue());
                }
                jsonArray.put(json);
            }
            ctx.getSharedPreferences("mx_mood_records", 0).edit().putString("records", jsonArray.toString()).apply();
        } catch (Throwable th) {
            // Any Throwable propagates as it is, without wrapping.
            throw rethrow(th);
        }
    }

    public static ArrayList getRecordsForDate(Context ctx, String dateKey) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ArrayList activeRecords = getActiveRecords(ctx);
        ArrayList arrayList = new ArrayList();
        for (Object obj : activeRecords) {
            // Exact string match on dateKey; the result keeps the newest-first order from
            // loadRecords.
            if (((MoodRecord) obj).dateKey.equals(dateKey)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public static ArrayList getActiveRecords(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Iterable records = loadRecords(ctx);
        ArrayList arrayList = new ArrayList();
        Iterator it = records.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only records with no deletion time count as active.
            if (((MoodRecord) next).deletedAt == null) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    public static List loadRecords(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        String string = ctx.getSharedPreferences("mx_mood_records", 0).getString("records", null);
        // A missing key means nothing has been saved yet.
        if (string == null) {
            return CollectionsKt.emptyList();
        }
        Object parsed;
        try {
            parsed = new JSONArray(string);
        } catch (Throwable th) {
            // Unparseable text is caught and yields an empty list instead of throwing.
            parsed = ResultKt.createFailure(th);
        }
        JSONArray jsonArray = (JSONArray) (parsed instanceof Result.Failure ? null : parsed);
        if (jsonArray == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList arrayList = new ArrayList(jsonArray.length());
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            // Array elements that are not objects are skipped.
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
                String id = item.optString("id");
                Intrinsics.checkNotNull(id);
                // optString gives an empty string for a missing id, and such entries are dropped.
                if (id.length() <= 0) {
                    id = null;
                }
                if (id != null) {
                    // A missing time reads as 0.
                    long time = item.optLong("time");
                    String dateKey = item.optString("dateKey");
                    Intrinsics.checkNotNullExpressionValue(dateKey, "optString(...)");
                    String mood = item.optString("mood");
                    Intrinsics.checkNotNullExpressionValue(mood, "optString(...)");
                    String note = item.optString("note");
                    Intrinsics.checkNotNullExpressionValue(note, "optString(...)");
                    // An entry lacking updatedAt, or with it null, uses time instead;
                    // {"id":"a","time":500} loads with updatedAt 500 and deletedAt null.
                    MoodRecord moodRecord = new MoodRecord(id,
                            dateKey, mood, note, time,
                            (!item.has("updatedAt") || item.isNull("updatedAt")) ? time : item.optLong("updatedAt"),
                            (!item.has("deletedAt") || item.isNull("deletedAt")) ? null : Long.valueOf(item.optLong("deletedAt")));
                    arrayList.add(moodRecord);
                }
            }
        }
        // Returned newest first, the reverse of the order saveRecords writes.
        return CollectionsKt.sortedWith(arrayList, new Comparator() {
            @Override
            public final int compare(Object obj, Object obj2) {
                return ComparisonsKt.compareValues(Long.valueOf(((MoodRecord) obj2).time), Long.valueOf(((MoodRecord) obj).time));
            }
        });
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased at runtime, so the original Throwable is thrown unchanged;
        // the method never returns, and its return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
