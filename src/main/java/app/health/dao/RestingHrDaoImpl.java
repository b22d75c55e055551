/*
 * Implements resting heart-rate access over a RoomDatabase. One insert adapter writes resting_hr
 * rows with INSERT OR REPLACE. Reads are delegated to query callbacks that run read-only outside a
 * transaction, and observeRecords wraps the per-date query in a Flow that re-runs whenever
 * resting_hr changes. Each method's result is whatever its callback returns; for example,
 * getMinPendingSeq yields the resting_hr entity for a date, or null.
 */
package app.health.dao;

import kotlin.coroutines.Continuation;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import health.entity.RestingHeartRateEntity;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class RestingHrDaoImpl implements HealthDao {
    public final RoomDatabase database;
    public final RestingHrInsertAdapter restingHrInsertAdapter;

    public RestingHrDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.restingHrInsertAdapter = new RestingHrInsertAdapter();
    }

    /**
     * Bind positions 1 to 5 follow the column list in the SQL. With OR REPLACE, a later write that
     * conflicts on a key overwrites the stored row.
     */
    public static final class RestingHrInsertAdapter extends EntityInsertAdapter {
        @Override // androidx.room.EntityInsertAdapter
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `resting_hr` (`deviceId`,`dateKey`,`timestamp`,`bpm`,`source`) VALUES (?,?,?,?,?)";
        }

        @Override // androidx.room.EntityInsertAdapter
        public final void bind(SQLiteStatement sQLiteStatement, Object obj) {
            RestingHeartRateEntity restingHeartRateEntity = (RestingHeartRateEntity) obj;
            Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
            Intrinsics.checkNotNullParameter(restingHeartRateEntity, "entity");
            sQLiteStatement.bindText(1, restingHeartRateEntity.deviceId);
            sQLiteStatement.bindText(2, restingHeartRateEntity.dateKey);
            sQLiteStatement.bindLong(3, restingHeartRateEntity.timestamp);
            sQLiteStatement.bindLong(4, restingHeartRateEntity.bpm);
            sQLiteStatement.bindText(5, restingHeartRateEntity.source);
        }
    }

    @Override // app.health.dao.HealthDao
    public final Object insertRecord(RestingHeartRateEntity restingHeartRateEntity, Continuation continuation) {
        // Inserts one entity inside a writable transaction. The suspended marker is passed back so
        // the caller parks; any other completion returns Unit.
        Object execute = DBUtil.performSuspending(this.database, false, true, connection -> { restingHrInsertAdapter.insert((SQLiteConnection) connection, restingHeartRateEntity); return Unit.INSTANCE; }, continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // app.health.dao.HealthDao
    public final Object getMaxSeq(String deviceId, String dateKey, Continuation continuation) {
        // Runs read-only with no transaction. The returned value is whatever
        // PreviousRestingHrQuery produces from the device id and date key.
        return DBUtil.performSuspending(this.database, true, false, new PreviousRestingHrQuery(deviceId, dateKey), continuation);
    }

    @Override // app.health.dao.HealthDao
    public final Object getMinPendingSeq(String deviceId, String dateKey, Continuation continuation) {
        // Returns the single resting_hr entity for this device and date, or null, as mapped by
        // RestingHrByDateQuery.
        return DBUtil.performSuspending(this.database, true, false, new RestingHrByDateQuery(deviceId, dateKey), continuation);
    }

    @Override // app.health.dao.HealthDao
    public final Object updateRecord(String deviceId, String startKey, String endKey, Continuation continuation) {
        // Read-only list for device deviceId with date keys from startKey through endKey inclusive.
        return DBUtil.performSuspending(this.database, true, false, new RestingHrRangeQuery(deviceId, startKey, endKey), continuation);
    }

    @Override // app.health.dao.HealthDao
    public final Flow observeRecords(String deviceId, String dateKey) {
        // Null arguments are rejected here, when the Flow is built, rather than later when it is
        // collected and the query runs.
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        return FlowUtil.createFlow(this.database, false, new String[]{"resting_hr"}, new RestingHrByDateQuery(deviceId, dateKey));
    }
}
