/*
 * Supplies Room's insert adapter for activity_record: createQuery gives the SQL, and bind fills
 * its nine placeholders from an ActivityRecordEntity.
 */
package app.health.dao;

import androidx.room.EntityInsertAdapter;
import health.entity.ActivityRecordEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteStatement;

public final class ActivityRecordInsertAdapter extends EntityInsertAdapter {
    public ActivityRecordInsertAdapter() {
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        ActivityRecordEntity activityRecordEntity = (ActivityRecordEntity) entity;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(activityRecordEntity, "entity");
        // Placeholder indexes start at 1 and must match the column order in createQuery, so adding
        // a column means updating both places together.
        statement.bindText(1, activityRecordEntity.deviceId);
        statement.bindLong(2, activityRecordEntity.timestamp);
        statement.bindText(3, activityRecordEntity.dateKey);
        statement.bindLong(4, activityRecordEntity.steps);
        statement.bindLong(5, activityRecordEntity.calories);
        statement.bindDouble(6, activityRecordEntity.distance);
        statement.bindLong(7, activityRecordEntity.exerciseDuration);
        statement.bindText(8, activityRecordEntity.timeStr);
        statement.bindLong(9, activityRecordEntity.seq);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite that row instead of
        // failing, so inserting the same record again is not an error.
        return "INSERT OR REPLACE INTO `activity_record` (`deviceId`,`timestamp`,`dateKey`,`steps`,`calories`,`distance`,`exerciseDuration`,`timeStr`,`seq`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
