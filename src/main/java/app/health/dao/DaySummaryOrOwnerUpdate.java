/*
 * Serves two unrelated callbacks selected by the kind field. With kind 0 it reads per-day activity
 * aggregates for a device and a date key. With any other kind it reassigns a memo_label row to a
 * new owner scope and resets its syncState to 'local'. The two string fields mean different things
 * in each branch, so the constructor arguments must match the branch the caller selects.
 */
package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DaySummaryOrOwnerUpdate implements Function1 {
    public final int kind;
    public final String deviceOrScope;
    public final String dateOrId;

    /**
     * Arguments are (deviceOrScope, dateOrId, kind). For kind 0, pass the device id then the date
     * key. Otherwise, pass the owner scope then the label id.
     */
    public DaySummaryOrOwnerUpdate(String str, String str2, int i) {
        this.kind = i;
        this.deviceOrScope = str;
        this.dateOrId = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = this.deviceOrScope;
                String str2 = this.dateOrId;
                SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                // Without GROUP BY the aggregates always produce exactly one row. For a day with
                // no records, every column is NULL and the aggregate carries five nulls. For
                // example, two records with steps 1200 and 3400 and durations 10 and 15 give
                // maxSteps 3400 and sumDuration 25.
                SQLiteStatement prepare = sQLiteConnection.prepare("SELECT MAX(steps) AS maxSteps, MAX(calories) AS maxCalories, MAX(distance) AS maxDistance, SUM(exerciseDuration) AS sumDuration, MAX(timestamp) AS maxTimestamp FROM activity_record WHERE deviceId = ? AND dateKey = ?");
                try {
                    prepare.bindText(1, str);
                    prepare.bindText(2, str2);
                    ActivityDailyAggregate activityDailyAggregate = null;
                    if (prepare.step()) {
                        // Steps, calories and the duration sum are narrowed from long to int.
                        // Distance stays a double and the timestamp stays a long.
                        Integer num = prepare.isNull(0) ? null : Integer.valueOf((int) prepare.getLong(0));
                        Integer num2 = prepare.isNull(1) ? null : Integer.valueOf((int) prepare.getLong(1));
                        Double valueOf = prepare.isNull(2) ? null : Double.valueOf(prepare.getDouble(2));
                        Integer num3 = prepare.isNull(3) ? null : Integer.valueOf((int) prepare.getLong(3));
                        Long valueOf2 = prepare.isNull(4) ? null : Long.valueOf(prepare.getLong(4));
                        activityDailyAggregate = new ActivityDailyAggregate(num, num2, valueOf, num3, valueOf2);
                    }
                    prepare.close();
                    return activityDailyAggregate;
                } catch (Throwable th) {
                    prepare.close();
                    throw th;
                }
            default:
                String str3 = this.deviceOrScope;
                String str4 = this.dateOrId;
                SQLiteConnection sQLiteConnection2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(sQLiteConnection2, "_connection");
                // Only the row with the given id changes, and syncState is set to the literal
                // 'local' in the SQL. An id that matches nothing still returns Unit without error.
                SQLiteStatement prepare2 = sQLiteConnection2.prepare("UPDATE memo_label SET ownerScope = ?, syncState = 'local' WHERE id = ?");
                try {
                    prepare2.bindText(1, str3);
                    prepare2.bindText(2, str4);
                    prepare2.step();
                    prepare2.close();
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    prepare2.close();
                    throw th2;
                }
        }
    }
}
