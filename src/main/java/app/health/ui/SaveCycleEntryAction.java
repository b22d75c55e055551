/*
 * Soft-deletes a mood record. It loads all stored records and rewrites the one whose id matches
 * and that has no deletion time, setting its last two timestamp fields to now. It then saves the
 * whole list back and calls ResultCache.register and the onSaved callback, in that order. All
 * other records, including matches that were already deleted, are copied unchanged in their
 * original order.
 */
package app.health.ui;

import android.content.Context;

import java.util.ArrayList;

import app.cache.ResultCache;
import app.records.MoodRecord;
import app.records.MoodRecordStore;
import kotlin.jvm.functions.Function1;

public final class SaveCycleEntryAction implements Function1 {
    public final Context context;
    public final functions.Function0 onSaved;

    public SaveCycleEntryAction(Context context, functions.Function0 onSaved) {
        this.context = context;
        this.onSaved = onSaved;
    }

    @Override
    public final Object invoke(Object o) {
        MoodRecord moodRecord = (MoodRecord) o;
        intrinsics.Intrinsics.checkParameter(moodRecord, "it");
        MoodRecordStore store = MoodRecordStore.INSTANCE;
        String id = moodRecord.id;
        store.getClass();
        Context context = this.context;
        intrinsics.Intrinsics.checkParameter(context, "ctx");
        intrinsics.Intrinsics.checkParameter(id, "id");
        // One timestamp is taken before the loop, so every match in this call gets the same value
        // in both fields.
        long currentTimeMillis = System.currentTimeMillis();
        Iterable iterable = MoodRecordStore.loadRecords(context);
        // The output list is presized to the loaded record count.
        ArrayList list = new ArrayList<>(collections.Collections.sizeOf(iterable));
        // Marks the matching record as deleted unless it already is.
        for (MoodRecord item : (Iterable<MoodRecord>) iterable) {
            // A match that already has a deletion time is kept as is, so deleting the same record
            // twice leaves its first deletion time unchanged.
            if (intrinsics.Intrinsics.equal(item.id, id) && item.deletedAt == null) {
                Long deletedAt = currentTimeMillis;
                String recordId = item.id;
                String dateKey = item.dateKey;
                String mood = item.mood;
                String note = item.note;
                long time = item.time;
                intrinsics.Intrinsics.checkParameter(recordId, "id");
                // The id, date key, mood, note and time are copied; the current time fills both of
                // the last two constructor arguments.
                item = new MoodRecord(recordId, dateKey, mood, note, time, currentTimeMillis, deletedAt);
            }
            list.add(item);
        }
        // The full list is written back, so the stored record count is unchanged; deleted records
        // stay stored with a deletion time.
        MoodRecordStore.saveRecords(context, list);
        // Runs only after the save returns.
        ResultCache.register();
        // The callback runs last, after the store and the cache call.
        onSaved.invoke();
        return core.Unit.INSTANCE;
    }
}
