/*
 * Gives suspending and Flow access to the blood_pressure table through one RoomDatabase passed to
 * the constructor and shared by every call. Each method wraps a query object in a Room helper.
 * One-shot work runs through DBUtil.performSuspending. observeRange and observeLatest return Flows
 * from FlowUtil.createFlow that watch only blood_pressure. BloodPressureInsertAdapter maps an
 * entity onto an INSERT OR REPLACE statement, and insert hands this DAO and the entity to
 * InsertBloodPressure.
 */
package app.health.dao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.EntityInsertAdapter;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import health.entity.BloodPressureEntity;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BloodPressureDaoImpl implements MotionDao {
    public final RoomDatabase database;
    public final BloodPressureInsertAdapter insertAdapter;

    public BloodPressureDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new BloodPressureInsertAdapter();
    }

    @Override
    public final Object deleteOlderThan(String str, long j, Continuation continuation) {
        // The timestamp and device string go to BloodPressureAtTimestamp, which runs on the
        // connection DBUtil.performSuspending supplies. Its result, or the suspension marker, goes
        // straight back to the caller.
        return DBUtil.performSuspending(this.database, true, false, new BloodPressureAtTimestamp(j, str), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeRange(long startTime, long endTime, String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // The table list names only blood_pressure, so the Flow re-runs BloodPressureRangeQuery
        // and emits a fresh list whenever that table changes. deviceId is checked non-null first
        // because it is bound as text.
        return FlowUtil.createFlow(this.database, false, new String[]{"blood_pressure"}, new BloodPressureRangeQuery(startTime, endTime, deviceId));
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeLatest(long fromMillis, long toMillis, String deviceId) {
        return FlowUtil.createFlow(this.database, false, new String[]{"blood_pressure"}, new LatestBloodPressureInRange(fromMillis, toMillis, deviceId));
    }

    @Override
    public final Object insert(BloodPressureEntity bloodPressureEntity, Continuation continuation) {
        // Passing false, true asks Room for a writable connection inside a transaction for the
        // insert.
        Object execute = DBUtil.performSuspending(this.database, false, true, new InsertBloodPressure(this, bloodPressureEntity), continuation);
        // If the call suspended, COROUTINE_SUSPENDED must be passed back so the caller is resumed
        // later. Otherwise the work already finished and the result is replaced by Unit.
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    public static final class BloodPressureInsertAdapter extends EntityInsertAdapter {
        @Override // b6.EntityInsertAdapter
        public final void bind(SQLiteStatement statement, Object obj) {
            BloodPressureEntity entity = (BloodPressureEntity) obj;
            Intrinsics.checkNotNullParameter(statement, "statement");
            Intrinsics.checkNotNullParameter(entity, "entity");
            // Bind positions 1 to 6 follow the column order written in createQuery, so changing
            // one without the other would store values in the wrong columns.
            statement.bindText(1, entity.deviceId);
            statement.bindLong(2, entity.timestamp);
            statement.bindLong(3, entity.systolic);
            statement.bindLong(4, entity.diastolic);
            statement.bindText(5, entity.timeStr);
            statement.bindLong(6, entity.seq);
        }

        @Override // b6.EntityInsertAdapter
        public final String createQuery() {
            // OR REPLACE means an insert that clashes with a stored row on a unique constraint
            // replaces that row instead of failing.
            return "INSERT OR REPLACE INTO `blood_pressure` (`deviceId`,`timestamp`,`systolic`,`diastolic`,`timeStr`,`seq`) VALUES (?,?,?,?,?,?)";
        }
    }
}
