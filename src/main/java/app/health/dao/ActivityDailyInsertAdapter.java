/*
 * Binds one ActivityDailyEntity to a seven-placeholder INSERT OR REPLACE on activity_daily. A row
 * that conflicts with an existing key therefore replaces that row instead of failing.
 */
package app.health.dao;

import health.entity.ActivityDailyEntity;

public final class ActivityDailyInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override
    public final void bind(androidx.sqlite.SQLiteStatement statement, Object o) {
        ActivityDailyEntity entity = (ActivityDailyEntity) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statement, "statement");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entity, "entity");
        // Positions 1 to 7 must match the column order in createQuery; reordering either side
        // without the other writes values into the wrong columns.
        statement.bindText(1, entity.deviceId);
        statement.bindText(2, entity.dateKey);
        statement.bindLong(3, entity.timestamp);
        long calories = entity.calories;
        statement.bindLong(4, calories);
        long steps = entity.steps;
        statement.bindLong(5, steps);
        double distance = entity.distance;
        statement.bindDouble(6, distance);
        long exerciseDuration = entity.exerciseDuration;
        statement.bindLong(7, exerciseDuration);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `activity_daily` (`deviceId`,`dateKey`,`timestamp`,`calories`,`steps`,`distance`,`exerciseDuration`) VALUES (?,?,?,?,?,?,?)";
    }
}
