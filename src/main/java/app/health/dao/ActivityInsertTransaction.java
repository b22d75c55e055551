package app.health.dao;

import kotlin.jvm.functions.Function1;

import health.entity.ActivityDailyEntity;

/**
 * Inserts one daily activity row on the connection it receives. The result is always kotlin.Unit.INSTANCE,
 * whatever the adapter returns.
 */
public final class ActivityInsertTransaction implements Function1 {
    public final ActivityDaoImpl dao;
    public final ActivityDailyEntity activity;

    public ActivityInsertTransaction(ActivityDaoImpl dao, ActivityDailyEntity activity) {
        this.dao = dao;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
        dao.insertAdapter.insert(_connection, activity);
        return kotlin.Unit.INSTANCE;
    }
}
