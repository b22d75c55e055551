/*
 * Saves a mood note for the selected day. Given the note text, it builds a MoodRecord from a
 * yyyy-MM-dd key taken from the day state, the chosen option's value and the shortened note,
 * appends it to the records loaded from MoodRecordStore, and saves the whole list. After the save
 * it calls ResultCache.register(), clears the pending mood state and increments the refresh
 * counter, in that order.
 */
package app.health.ui;

import android.content.Context;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.NoSuchElementException;

import app.activity.MoodOption;
import app.cache.ResultCache;
import app.records.MoodRecord;
import app.records.MoodRecordStore;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MoodRecordSaver implements Function1 {
    public final Context context;
    public final MoodOption option;
    public final s0.s1_2 dayState;
    public final s0.s1_2 pendingMoodState;
    public final s0.p1_2 refreshCounter;

    public MoodRecordSaver(Context context, MoodOption option, s0.s1_2 dayState, s0.s1_2 pendingMoodState, s0.p1_2 refreshCounter) {
        this.context = context;
        this.option = option;
        this.dayState = dayState;
        this.pendingMoodState = pendingMoodState;
        this.refreshCounter = refreshCounter;
    }

    @Override
    public final Object invoke(Object obj) {
        String note = (String) obj;
        Intrinsics.checkNotNullParameter(note, "note");
        MoodRecordStore moodRecordStore = MoodRecordStore.INSTANCE;
        Object[] dateParts = new Object[3];
        Calendar day = (Calendar) dayState.getValue();
        Intrinsics.checkNotNullParameter(day, "c");
        // Locale.US keeps the formatted digits ASCII whatever the device locale is.
        Locale locale = Locale.US;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH counts from zero,
        // hence the +1, so MONTH 2 with day 5 formats as "-03-05".
        dateParts[0] = day.get(1);
        dateParts[1] = day.get(2) + 1;
        dateParts[2] = day.get(5);
        String dateKey = String.format(locale, "%04d-%02d-%02d", Arrays.copyOf(dateParts, 3));
        String mood = option.value;
        moodRecordStore.getClass();
        Context ctx = this.context;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        long currentTimeMillis = System.currentTimeMillis();
        pg.i suffixRange = new pg.i(0, 9999, 1);
        ng.c_2.a_2 random = ng.c_2.f;
        Intrinsics.checkNotNullParameter(random, "random");
        int suffix;
        try {
            suffix = ng.d_2.a(random, suffixRange);
        } catch (IllegalArgumentException e) {
            String message = e.getMessage();
            throw new NoSuchElementException(message);
        }
        // Id is the creation time plus a random suffix
        String id = "m" + currentTimeMillis + "-" + suffix;
        String trimmedNote = sg.r_2.R(sg.q_2.P(note).toString(), 80);
        // One currentTimeMillis reading fills both the id and the two time arguments, so they
        // always match.
        MoodRecord moodRecord = new MoodRecord(id, dateKey, mood, trimmedNote, currentTimeMillis, currentTimeMillis, null);
        // Every save rewrites the full list of existing records plus the new one; nothing is
        // deduplicated.
        MoodRecordStore.saveRecords(ctx, wf.u_2.Y(MoodRecordStore.loadRecords(ctx), moodRecord));
        ResultCache.register();
        pendingMoodState.setValue(null);
        s0.p1_2 counter = this.refreshCounter;
        // The counter is bumped only after the store has been written, moving from n to n + 1, for
        // example 3 to 4.
        counter.l(counter.n() + 1);
        return vf.s_2.a;
    }
}
