/*
 * Gives the segment store suspending calls over memo_segment built on the shared database.
 * replaceSegments goes through DBUtil.performInTransactionSuspending and observeSegments builds a
 * FlowUtil flow; the other calls use DBUtil.performSuspending. Write calls replace a finished
 * result with Unit and pass the suspension marker up unchanged. The nested adapter binds a
 * MemoSegmentEntity into an INSERT OR REPLACE over seven columns.
 */
package memo.data.dao;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import app.ble.connect.LocalSyncUpdater;
import app.health.dao.DeleteRestingHrOrMemoSegments;
import app.health.dao.DeleteRowsQuery;
import app.health.dao.DeleteTemperatureOrMemoSegments;
import app.memo.MemoSegmentEntity;
import app.memo2.FindSegmentsContinuation;
import app.memo2.RenameSpeakerContinuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of {@link MemoSegmentDao}.
 */
public final class MemoSegmentDao2 implements MemoSegmentDao {
    /**
     * Every query runs through DBUtil.performSuspending. Methods that return the query result pass (true, false)
     * as the last two flags, and methods that return Unit pass (false, true). Keep that pairing
     * when adding a method.
     */
    public final n5.t_2 database;
    /**
     * Built once in the constructor and public, so blocks given this DAO, such as
     * MemoSegmentReplaceBlock and ReplaceSegmentsTransaction, can reach it.
     */
    public final MemoSegmentInsertAdapter segmentInsertAdapter;

    public MemoSegmentDao2(n5.t_2 database) {
        this.database = database;
        segmentInsertAdapter = new MemoSegmentInsertAdapter();
    }

    @Override
    public p5.k_2 observeSegments(String recordId) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        // The flow watches the memo_segment table name, so its block runs again after that table
        // changes, always with the same recordId.
        return FlowUtil.createFlow(
                database, false,
                new String[]{"memo_segment"},
                new DeleteTemperatureOrMemoSegments(recordId, 1));
    }

    @Override
    public Object getSegmentsByRecord(String recordId, FindSegmentsContinuation continuation) {
        // A read that returns the block's result as is, without the Unit swap.
        return DBUtil.performSuspending(
                database,
                true,
                false,
                new DeleteRestingHrOrMemoSegments(recordId, 1),
                continuation);
    }

    @Override
    public Object updateSegmentSpeakerName(String segmentId, String speakerId, String speakerName, RenameSpeakerContinuation continuation) {
        // UpdateSegmentSpeakerNameSql takes speakerName first, then segmentId and speakerId, which
        // differs from the parameter order here.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new UpdateSegmentSpeakerNameSql(speakerName, segmentId, speakerId),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object clearSegmentsForRecord(String recordId, MemoSegmentReplaceContinuation continuation) {
        // DeleteRowsQuery gets the record id and the value 1; callers see only Unit or the
        // suspension marker.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new DeleteRowsQuery(recordId, 1),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertSegments(List<MemoSegmentEntity> segments, MemoSegmentReplaceContinuation continuation) {
        // The list goes to MemoSegmentReplaceBlock together with this DAO, and an empty list is
        // passed through as well.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new MemoSegmentReplaceBlock(this, segments),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object replaceSegments(String recordId, ArrayList<MemoSegmentEntity> segments, ContinuationImpl continuation) {
        // performInTransactionSuspending runs ReplaceSegmentsTransaction inside one database
        // transaction, so its writes for recordId commit together or roll back together on
        // failure. The last constructor argument is null.
        ReplaceSegmentsTransaction block = new ReplaceSegmentsTransaction(this, recordId, segments, null);
        Object result = DBUtil.performInTransactionSuspending(database, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object segmentCount(String recordId, ContinuationImpl continuation) {
        // Passes the write flags and swaps a finished result for Unit, so no count reaches the
        // caller from this method. LocalSyncUpdater gets the value 1 and the record id.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new LocalSyncUpdater(1, recordId),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds recordId, index, speakerId, speakerName, startSec, endSec and text at positions 1 to
     * 7, matching the column list in g; both arguments are null-checked first.
     */
    public static final class MemoSegmentInsertAdapter extends b6.g_2 {
        @Override
        public void e(v5.c_2 statement, Object item) {
            MemoSegmentEntity entity = (MemoSegmentEntity) item;
            Intrinsics.checkNotNullParameter(statement, "statement");
            Intrinsics.checkNotNullParameter(entity, "entity");
            statement.a0(entity.recordId, 1);
            statement.c(entity.index, 2);
            statement.a0(entity.speakerId, 3);
            statement.a0(entity.speakerName, 4);
            statement.c(entity.startSec, 5);
            statement.c(entity.endSec, 6);
            statement.a0(entity.text, 7);
        }

        @Override
        public String g() {
            // OR REPLACE removes a row that clashes on a uniqueness constraint and inserts this
            // one, so a clash overwrites instead of failing.
            return "INSERT OR REPLACE INTO `memo_segment` (`recordId`,`index`,`speakerId`,`speakerName`,`startSec`,`endSec`,`text`) VALUES (?,?,?,?,?,?,?)";
        }
    }
}
