package app.health.dao;

import app.coroutines.CoroutineSingletons;
import app.health.repository.MergedHrvSnapshotContinuation;
import app.memo.ui2.ProgressRingDraw;
import b6.EntityInsertAdapter;
import health.entity.HrvEntity;
import kg.Intrinsics;
import n5.RoomDatabase;
import v5.SQLiteStatement;
import vf.Unit;
import zf.Continuation;

/**
 * DAO for the hrv table. Every query takes a deviceId, so rows from different devices never mix in
 * one result.
 */
public final class HrvDaoImpl implements HrvDao {
    public final RoomDatabase database;
    public final HrvInsertAdapter insertAdapter;

    public HrvDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new HrvInsertAdapter();
    }

    @Override
    public final Object deleteOlderThan(String deviceId, long j, bg.j_2 continuation) {
        // HrvByTimestampQuery takes the timestamp first and the device id second, the reverse of
        // this method's parameters.
        return i1.a_2.e(new HrvByTimestampQuery(j, deviceId), this.database, continuation, true, false);
    }

    @Override
    public final p5.k_2 observeRange(long j, long j2, String deviceId) {
        // Only observeRange rejects a null deviceId up front. observeLatest passes it straight
        // into the query.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // The table array names hrv, the table this query reads. Keep the two in step if the query
        // moves to another table.
        return p5.l_2.a(this.database, new String[]{"hrv"}, new HrvRangeAscListQuery(j, j2, deviceId));
    }

    @Override
    public final p5.k_2 observeLatest(long fromMillis, long toMillis, String deviceId) {
        return p5.l_2.a(this.database, new String[]{"hrv"}, new LatestHrvInRange(fromMillis, toMillis, deviceId));
    }

    @Override
    public final Object getRange(String deviceId, long j, long j2, MergedHrvSnapshotContinuation continuation) {
        return i1.a_2.e(new HrvRangeAscQuery(j, j2, deviceId), this.database, continuation, true, false);
    }

    @Override
    public final Object insert(HrvEntity hrvEntity, Continuation<? super Unit> continuation) {
        Object execute = i1.a_2.e(new ProgressRingDraw(this, 1, hrvEntity), this.database, continuation, false, true);
        // The suspension marker must be handed back as is so the caller suspends. Any finished
        // result becomes Unit, because insert yields no value.
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    /**
     * Binds an HrvEntity to the five placeholders in createQuery, in column order: deviceId,
     * timestamp, hrv, timeStr, seq. Reordering either side silently mismatches columns.
     */
    public static final class HrvInsertAdapter extends EntityInsertAdapter {
        @Override // b6.EntityInsertAdapter
        public final void bind(SQLiteStatement statement, Object obj) {
            HrvEntity entity = (HrvEntity) obj;
            Intrinsics.checkNotNullParameter(statement, "statement");
            Intrinsics.checkNotNullParameter(entity, "entity");
            statement.a0(entity.deviceId, 1);
            statement.c(entity.timestamp, 2);
            statement.c(entity.hrv, 3);
            statement.a0(entity.timeStr, 4);
            statement.c(entity.seq, 5);
        }

        @Override // b6.EntityInsertAdapter
        public final String createQuery() {
            // OR REPLACE makes a row that collides on a unique key overwrite the stored one
            // instead of failing.
            return "INSERT OR REPLACE INTO `hrv` (`deviceId`,`timestamp`,`hrv`,`timeStr`,`seq`) VALUES (?,?,?,?,?)";
        }
    }
}
