package app.health.dao;

import health.entity.ActivityDailyEntity;

import app.health.repository.RecomputeActivityContinuation;

public final class ActivityDaoImpl implements ActivityDao {
    public final n5.t_2 database;
    public final ActivityDailyInsertAdapter insertAdapter;

    public ActivityDaoImpl(n5.t_2 database) {
        this.database = database;
        this.insertAdapter = new ActivityDailyInsertAdapter();
    }

    @Override
    public final Object insertActivity(ActivityDailyEntity activity, RecomputeActivityContinuation continuation) {
        // The suspension marker goes straight back to the caller. Any other result becomes
        // vf.s_2.a, so the transaction's own value never reaches it.
        Object result = i1.a_2.e(new ActivityInsertTransaction(this, activity), database, continuation, false, true);
        if (result == ag.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return vf.s_2.a;
    }

    @Override
    public final p5.k_2 observeActivityDaily(String deviceId, String startKey, String endKey) {
        kg.n_2.e(deviceId, "deviceId");
        kg.n_2.e(startKey, "startKey");
        // Names the table ActivityDailyRangeQuery reads. Keep the two in step when its SQL
        // changes.
        String[] tables = {"activity_daily"};
        ActivityDailyRangeQuery query = new ActivityDailyRangeQuery(deviceId, startKey, endKey);
        return p5.l_2.a(database, tables, query);
    }
}
