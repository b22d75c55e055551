/*
 * Implements the cycle data access on top of a RoomDatabase. Reads run through
 * DBUtil.performSuspending in read-only mode outside a transaction, and writes run writable inside
 * a transaction. The two observe methods return Flows from FlowUtil that re-run their query
 * whenever the named table changes. Two nested adapters supply the INSERT OR REPLACE SQL and bind
 * entity fields for cycle_record and cycle_setting. Most query and write logic lives in small
 * Function1 callbacks that receive the SQLiteConnection, so most methods here only pick the
 * callback and the mode.
 */
package app.health.dao;

import kotlin.coroutines.Continuation;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;
import health.entity.CycleRecordEntity;
import health.entity.CycleSettingEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class CycleDaoImpl implements MemoDao {
    public final RoomDatabase database;
    /**
     * Created once in the constructor and reused by every insertRecords call.
     */
    public final CycleRecordInsertAdapter cycleRecordInsertAdapter;
    public final CycleSettingInsertAdapter cycleSettingInsertAdapter;

    public CycleDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.cycleRecordInsertAdapter = new CycleRecordInsertAdapter();
        this.cycleSettingInsertAdapter = new CycleSettingInsertAdapter();
    }

    /**
     * Supplies and binds the cycle_record insert. Because of OR REPLACE, a row that collides on a
     * unique or primary key replaces the stored row instead of raising a constraint error.
     */
    public static final class CycleRecordInsertAdapter extends EntityInsertAdapter {
        @Override // androidx.room.EntityInsertAdapter
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `cycle_record` (`startDateKey`,`startMs`,`status`,`invalidatedBy`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?)";
        }

        @Override // androidx.room.EntityInsertAdapter
        public final void bind(SQLiteStatement sQLiteStatement, Object obj) {
            CycleRecordEntity cycleRecordEntity = (CycleRecordEntity) obj;
            Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
            Intrinsics.checkNotNullParameter(cycleRecordEntity, "entity");
            sQLiteStatement.bindText(1, cycleRecordEntity.startDateKey);
            sQLiteStatement.bindLong(2, cycleRecordEntity.startMs);
            sQLiteStatement.bindText(3, cycleRecordEntity.status);
            String str = cycleRecordEntity.invalidatedBy;
            if (str == null) {
                sQLiteStatement.bindNull(4);
            } else {
                sQLiteStatement.bindText(4, str);
            }
            sQLiteStatement.bindLong(5, cycleRecordEntity.updatedAt);
            Long l = cycleRecordEntity.deletedAt;
            if (l == null) {
                sQLiteStatement.bindNull(6);
            } else {
                sQLiteStatement.bindLong(6, l);
            }
        }
    }

    /**
     * Same pattern for cycle_setting. All four columns are bound as integers, and none of them is
     * nullable.
     */
    public static final class CycleSettingInsertAdapter extends EntityInsertAdapter {
        @Override // androidx.room.EntityInsertAdapter
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `cycle_setting` (`id`,`cycleLength`,`periodLength`,`updatedAt`) VALUES (?,?,?,?)";
        }

        @Override // androidx.room.EntityInsertAdapter
        public final void bind(SQLiteStatement sQLiteStatement, Object obj) {
            CycleSettingEntity cycleSettingEntity = (CycleSettingEntity) obj;
            Intrinsics.checkNotNullParameter(sQLiteStatement, "statement");
            Intrinsics.checkNotNullParameter(cycleSettingEntity, "entity");
            sQLiteStatement.bindLong(1, cycleSettingEntity.id);
            sQLiteStatement.bindLong(2, cycleSettingEntity.cycleLength);
            sQLiteStatement.bindLong(3, cycleSettingEntity.periodLength);
            sQLiteStatement.bindLong(4, cycleSettingEntity.updatedAt);
        }
    }

    @Override // app.health.dao.MemoDao
    public final Object getSettings(Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new CycleSettingQuery(), continuation);
    }

    @Override // app.health.dao.MemoDao
    public final Object getActiveCycleRecord(Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new ActiveCycleRecordQuery(), continuation);
    }

    @Override // app.health.dao.MemoDao
    public final Object insertRecords(List list, Continuation continuation) {
        // Writes the whole list through the adapter's Iterable overload inside one transaction, so
        // the batch is committed or rolled back as a unit.
        Object execute = DBUtil.performSuspending(this.database, false, true, connection -> { cycleRecordInsertAdapter.insert((androidx.sqlite.SQLiteConnection) connection, (Iterable) list); return Unit.INSTANCE; }, continuation);
        // When the coroutine parks, performSuspending returns the COROUTINE_SUSPENDED marker. That
        // marker must be passed back unchanged so the caller suspends too. Any other completion is
        // reported as Unit.
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // app.health.dao.MemoDao
    public final Flow observeHistory() {
        // Emits the settings again each time cycle_setting is written. Writes to cycle_record do
        // not trigger it.
        return FlowUtil.createFlow(this.database, false, new String[]{"cycle_setting"}, new CycleSettingQuery());
    }

    @Override // app.health.dao.MemoDao
    public final Object getAllRecords(Continuation continuation) {
        return DBUtil.performSuspending(this.database, true, false, new CycleRecordListQuery(), continuation);
    }

    @Override // app.health.dao.MemoDao
    public final Object upsertSetting(CycleSettingEntity cycleSettingEntity, Continuation continuation) {
        Object execute = DBUtil.performSuspending(this.database, false, true, new DeleteDeviceAction(this, cycleSettingEntity), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // app.health.dao.MemoDao
    public final Flow observeCurrent() {
        // Re-runs CycleRecordsQuery on every change to cycle_record, so subscribers receive the
        // current non-deleted records in startDateKey order.
        return FlowUtil.createFlow(this.database, false, new String[]{"cycle_record"}, new CycleRecordsQuery());
    }

    @Override // app.health.dao.MemoDao
    public final Object deleteCycleRecords(List list, Continuation continuation) {
        // The IN list gets one placeholder per key. For example, three keys give DELETE FROM
        // cycle_record WHERE startDateKey IN (?,?,?). The keys are handed to the callback
        // alongside the SQL instead of being concatenated into its text.
        StringBuilder sb = new StringBuilder("DELETE FROM cycle_record WHERE startDateKey IN (");
        StringUtil.appendPlaceholders(sb, list.size());
        sb.append(")");
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        Object execute = DBUtil.performSuspending(this.database, false, true, new StringBatchInsert(sb2, list), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }

    @Override // app.health.dao.MemoDao
    public final Object markSynced(String startDateKey, long deletedAt, long updatedAt, Continuation continuation) {
        // Stamps deletedAt and updatedAt on the live record with this startDateKey through
        // CycleRecordSoftDelete. Its constructor takes the two timestamps before the key.
        Object execute = DBUtil.performSuspending(this.database, false, true, new CycleRecordSoftDelete(deletedAt, updatedAt, startDateKey), continuation);
        return execute == CoroutineSingletons.COROUTINE_SUSPENDED ? execute : Unit.INSTANCE;
    }
}
