package app.health.dao;

import app.health.ui.CycleStateResolver;
import health.entity.MotionRecordEntity;

/**
 * Serves motion rows through the FatigueDao2 methods. Each instance builds one insert adapter and
 * reuses it for every insert.
 */
public final class MotionRecordDaoImpl implements FatigueDao2 {
    public final n5.t_2 database;
    public final MotionRecordInsertAdapter insertAdapter;

    public MotionRecordDaoImpl(n5.t_2 database) {
        this.database = database;
        insertAdapter = new MotionRecordInsertAdapter();
    }

    @Override
    public final Object getFatigueAt(String deviceId, long timestamp, bg.j_2 continuation) {
        return i1.a_2.e(new FatigueAtQuery(timestamp, deviceId), database, continuation, true, false);
    }

    @Override
    public final Object getFatigueInRange(String deviceId, long startTimestamp, long endTimestamp, bg.d_2 continuation) {
        // Uses the same half-open window and oldest-first order as observeFatigueInRange.
        return i1.a_2.e(new MotionRecordRangeQuery(startTimestamp, endTimestamp, deviceId), database, continuation, true, false);
    }

    @Override
    public final Object getLatestFatigue(String deviceId, bg.d_2 continuation) {
        return i1.a_2.e(new CycleStateResolver(1, deviceId), database, continuation, true, false);
    }

    @Override
    public final p5.k_2 observeFatigueInRange(long startTimestamp, long endTimestamp, String deviceId) {
        kg.n_2.e(deviceId, "deviceId");
        // Names the only table MotionRecordListQuery reads. Keep the two in step when its SQL
        // changes.
        String[] tables = {"motion_record"};
        MotionRecordListQuery query = new MotionRecordListQuery(startTimestamp, endTimestamp, deviceId);
        return p5.l_2.a(database, tables, query);
    }

    @Override
    public final Object insertFatigue(MotionRecordEntity record, zf.e_2<? super vf.s_2> continuation) {
        // The suspension marker is handed back unchanged, and any other result becomes vf.s_2.a.
        Object result = i1.a_2.e(new MotionRecordInsertTransaction(this, record), database, continuation, false, true);
        if (result == ag.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return vf.s_2.a;
    }
}
