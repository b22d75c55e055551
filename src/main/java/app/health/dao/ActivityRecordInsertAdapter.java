package app.health.dao;

import b6.EntityInsertionAdapter;
import health.entity.ActivityRecordEntity;
import kg.Intrinsics;
import v5.SQLiteStatement;

/**
 * Binds an ActivityRecordEntity to the INSERT OR REPLACE statement below.
 */
public final class ActivityRecordInsertAdapter extends EntityInsertionAdapter {
    public ActivityRecordInsertAdapter() {
    }

    @Override
    public final void e(SQLiteStatement statement, Object entity) {
        ActivityRecordEntity activityRecordEntity = (ActivityRecordEntity) entity;
        Intrinsics.e(statement, "statement");
        Intrinsics.e(activityRecordEntity, "entity");
        // Positions 1 to 9 must follow the column list in the SQL. Adding a column means changing
        // both together.
        statement.a0(activityRecordEntity.deviceId, 1);
        statement.c(activityRecordEntity.timestamp, 2);
        statement.a0(activityRecordEntity.dateKey, 3);
        statement.c(activityRecordEntity.steps, 4);
        statement.c(activityRecordEntity.calories, 5);
        statement.a(6, activityRecordEntity.distance);
        statement.c(activityRecordEntity.exerciseDuration, 7);
        statement.a0(activityRecordEntity.timeStr, 8);
        statement.c(activityRecordEntity.seq, 9);
    }

    @Override
    public final String g() {
        // OR REPLACE overwrites a row that collides on the table's unique key instead of failing.
        return "INSERT OR REPLACE INTO `activity_record` (`deviceId`,`timestamp`,`dateKey`,`steps`,`calories`,`distance`,`exerciseDuration`,`timeStr`,`seq`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
