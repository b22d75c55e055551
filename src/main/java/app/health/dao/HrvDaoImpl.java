/*
 * Gives suspending and Flow access to the hrv table through one RoomDatabase. Deletes and one-shot
 * range reads run their query objects through DBUtil.performSuspending. The two observe methods
 * return Flows from FlowUtil.createFlow that query again whenever hrv changes. insert binds an
 * HrvEntity with HrvInsertAdapter inside a write transaction, and the adapter's five placeholders
 * line up with its INSERT OR REPLACE column list.
 */
package app.health.dao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteConnection;
import androidx.room.EntityInsertAdapter;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import health.entity.HrvEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HrvDaoImpl implements HrvDao {
    public final RoomDatabase database;
    public final HrvInsertAdapter insertAdapter;

    public HrvDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new HrvInsertAdapter();
    }

    @Override
    public final Object deleteOlderThan(String deviceId, long j, Continuation continuation) {
        // The deviceId and timestamp go to HrvByTimestampQuery, which Room runs on the connection
        // it supplies.
        return DBUtil.performSuspending(this.database, true, false, new HrvByTimestampQuery(j, deviceId), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeRange(long j, long j2, String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // Each change to the hrv table re-runs HrvRangeAscListQuery and emits a new result.
        // deviceId is checked non-null before the query object is built.
        return FlowUtil.createFlow(this.database, false, new String[]{"hrv"}, new HrvRangeAscListQuery(j, j2, deviceId));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeLatest(long fromMillis, long toMillis, String deviceId) {
        return FlowUtil.createFlow(this.database, false, new String[]{"hrv"}, new LatestHrvInRange(fromMillis, toMillis, deviceId));
    }

    @Override
    public final Object getRange(String deviceId, long j, long j2, Continuation continuation) {
        // Returns one result through HrvRangeAscQuery instead of a Flow, so later table changes
        // are not seen.
        return DBUtil.performSuspending(this.database, true, false, new HrvRangeAscQuery(j, j2, deviceId), continuation);
    }

    @Override
    public final Object insert(HrvEntity hrvEntity, Continuation continuation) {
        // The adapter prepares and runs its INSERT on the connection Room hands the lambda, so the
        // write happens inside the transaction that false, true requests.
        Object execute = DBUtil.performSuspending(this.database, false, true, connection -> { insertAdapter.insert((SQLiteConnection) connection, hrvEntity); return Unit.INSTANCE; }, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller resumes later; a call that already
        // finished yields Unit.
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    public static final class HrvInsertAdapter extends EntityInsertAdapter {
        @Override // b6.EntityInsertAdapter
        public final void bind(SQLiteStatement statement, Object obj) {
            HrvEntity entity = (HrvEntity) obj;
            Intrinsics.checkNotNullParameter(statement, "statement");
            Intrinsics.checkNotNullParameter(entity, "entity");
            // Positions 1 to 5 follow the column order in createQuery.
            statement.bindText(1, entity.deviceId);
            statement.bindLong(2, entity.timestamp);
            statement.bindLong(3, entity.hrv);
            statement.bindText(4, entity.timeStr);
            statement.bindLong(5, entity.seq);
        }

        @Override // b6.EntityInsertAdapter
        public final String createQuery() {
            // A clash on a unique constraint replaces the stored row instead of failing.
            return "INSERT OR REPLACE INTO `hrv` (`deviceId`,`timestamp`,`hrv`,`timeStr`,`seq`) VALUES (?,?,?,?,?)";
        }
    }
}
