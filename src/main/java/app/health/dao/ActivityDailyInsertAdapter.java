package app.health.dao;

import health.entity.ActivityDailyEntity;

/**
 * Binds one daily activity row. Positions 1 to 7 must follow the column list in g().
 */
public final class ActivityDailyInsertAdapter extends b6.g_2 {
    @Override
    public final void e(v5.c_2 statement, Object o) {
        ActivityDailyEntity entity = (ActivityDailyEntity) o;
        kg.n_2.e(statement, "statement");
        kg.n_2.e(entity, "entity");
        statement.a0(entity.deviceId, 1);
        statement.a0(entity.dateKey, 2);
        statement.c(entity.timestamp, 3);
        long calories = entity.calories;
        statement.c(calories, 4);
        long steps = entity.steps;
        statement.c(steps, 5);
        double distance = entity.distance;
        // This bind takes the position first, unlike the calls around it.
        statement.a(6, distance);
        long exerciseDuration = entity.exerciseDuration;
        statement.c(exerciseDuration, 7);
    }

    @Override
    public final String g() {
        // A row that clashes on the table's key replaces the stored one.
        return "INSERT OR REPLACE INTO `activity_daily` (`deviceId`,`dateKey`,`timestamp`,`calories`,`steps`,`distance`,`exerciseDuration`) VALUES (?,?,?,?,?,?,?)";
    }
}
