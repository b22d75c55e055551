package app.health.dao;

import kotlin.jvm.functions.Function1;

import health.entity.ActivityDailyEntity;

/**
 * Inserts one daily activity row on the connection it receives. The result is always vf.s_2.a,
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
        v5.a_2 _connection = (v5.a_2) p0;
        kg.n_2.e(_connection, "_connection");
        dao.insertAdapter.k(_connection, activity);
        return vf.s_2.a;
    }
}
