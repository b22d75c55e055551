/*
 * Gives the label store suspending calls over the memo_label table, all built on the shared
 * database field. A method builds a small statement block, sometimes with SQL assembled here, and
 * passes it to DBUtil.performSuspending together with the caller's continuation. Read calls return
 * the block's result as is, while most write calls replace a finished result with Unit.
 * observeLabels uses FlowUtil.createFlow instead. The two nested adapters bind a MemoLabelEntity
 * into an INSERT OR REPLACE and an UPDATE; both are created once in the constructor and kept as
 * public fields.
 */
package memo.data.dao;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import app.ble.connect.GattSubscribeOrUpdateAction;
import app.health.dao.DaySummaryOrOwnerUpdate;
import app.health.sync.LambdaFunction;
import app.health.sync.MemoLabelQuery;
import app.health.sync.RecordInsertAction;
import app.memo.MemoLabelEntity;
import app.memo.data.UpdateLabelTimestamp1;
import app.memo.sync.MemoSyncEngineResolveConflictsContinuation;
import app.memo.sync.OwnerScope;
import app.memo.ui.DemoDataCleaner;
import app.memo.ui.MemoLabelUpdater;
import app.memo.ui.MemoStatementBinder;
import app.memo2.AddLabelContinuation;
import app.memo2.CountInScopeContinuation;
import app.memo2.FindDirtyLabelsContinuation;
import app.memo2.PendingRecordsContinuation;
import app.memo2.PurgeDemoDataContinuation;
import app.memo2.PurgeSyncedTombstonesContinuation;
import app.memo2.ReassignLabelsContinuation;
import app.memo2.ReorderLabelsContinuation;
import app.sql.BoundSqlAction;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of {@link MemoRecordDao} for the memo_label table.
 */
public final class MemoLabelDao implements MemoRecordDao {
    /**
     * Calls that return a query result pass (true, false) to DBUtil.performSuspending, and calls that return Unit
     * pass (false, true).
     */
    public final n5.t_2 database;
    /**
     * Blocks that receive this DAO, such as SaveRecordTransaction and MemoLabelReplaceBlock, can
     * reach both adapters through these fields.
     */
    public final MemoLabelInsertAdapter labelInsertAdapter;
    public final MemoLabelUpsertAdapter labelUpsertAdapter;

    public MemoLabelDao(n5.t_2 database) {
        this.database = database;
        labelInsertAdapter = new MemoLabelInsertAdapter();
        labelUpsertAdapter = new MemoLabelUpsertAdapter();
    }

    @Override
    public Object upsertLabel(MemoLabelEntity label, AddLabelContinuation continuation) {
        // The label goes to SaveRecordTransaction together with this DAO; the statement that
        // writes it is chosen inside that block.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new SaveRecordTransaction(this, label),
                continuation);
        // When the run has to wait, performSuspending returns COROUTINE_SUSPENDED. That value must
        // be passed up unchanged so the caller is resumed later. Any other result is dropped and
        // Unit returned, and the same check recurs in the write methods below.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object upsertLabels(ArrayList labels, OwnerScope continuation) {
        // By the SQL, this sets syncState to 'failed' for every listed label id. The statement
        // text is rebuilt on each call from labels.size(), and the same list is then handed to
        // MemoStatementBinder with the value 1.
        StringBuilder sqlBuilder = s2.l_2.a("UPDATE memo_label SET syncState = 'failed' WHERE id IN (");
        q1.b_2.b(sqlBuilder, labels.size());
        sqlBuilder.append(")");
        String sql = sqlBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");

        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new MemoStatementBinder(sql, 1, labels),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteLabel(String labelId, ContinuationImpl continuation) {
        // Runs LabelsForScopeQuery with the read flags and returns its result, or the suspension
        // marker, as is.
        return DBUtil.performSuspending(
                database,
                true,
                false,
                new LabelsForScopeQuery(labelId),
                continuation);
    }

    @Override
    public Object getLabelsByScope(String ownerScope, CountInScopeContinuation continuation) {
        return DBUtil.performSuspending(
                database,
                true,
                false,
                new RecordInsertAction(1, ownerScope),
                continuation);
    }

    @Override
    public p5.k_2 observeLabels(String scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The flow is tied to the memo_label table name, so Room re-runs MemoLabelQuery after that
        // table is written. The false argument keeps each run outside a transaction.
        return FlowUtil.createFlow(
                database, false,
                new String[]{"memo_label"},
                new MemoLabelQuery(1, scope));
    }

    @Override
    public Object getLabelById(String labelId, ReassignLabelsContinuation continuation) {
        return DBUtil.performSuspending(
                database,
                true,
                false,
                new LambdaFunction(2, labelId),
                continuation);
    }

    @Override
    public Object markLabelSynced(String labelId, String ownerScope, ReassignLabelsContinuation continuation) {
        // ownerScope becomes the first argument of UpdateLabelScope, so this call writes
        // ownerScope for the row with labelId; nothing here touches syncState.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new UpdateLabelScope(ownerScope, labelId),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteAllLabels(PurgeSyncedTombstonesContinuation continuation) {
        // Runs DeletedUploadedLabelsQuery with the read flags and hands back its result directly.
        return DBUtil.performSuspending(
                database,
                true,
                false,
                new DeletedUploadedLabelsQuery(),
                continuation);
    }

    @Override
    public Object updateLabelName(String newName, String labelId, ReassignLabelsContinuation continuation) {
        // DaySummaryOrOwnerUpdate gets labelId before newName and then the value 1, which reverses
        // this method's parameter order.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new DaySummaryOrOwnerUpdate(labelId, newName, 1),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateLabelOwner(String labelId, int sortOrder, AddLabelContinuation continuation) {
        // The block built here is UpdateLabelSortOrder, given the label id and the int sortOrder.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new UpdateLabelSortOrder(labelId, sortOrder),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateLabelSortOrder(String ownerScope, AddLabelContinuation continuation) {
        // Takes only a scope and returns the MaxLabelSortOrder block's result as is, so callers
        // receive a value rather than Unit.
        return DBUtil.performSuspending(
                database,
                true,
                false,
                new MaxLabelSortOrder(ownerScope),
                continuation);
    }

    @Override
    public Object getLocalLabels(String ownerScope, int limit, FindDirtyLabelsContinuation continuation) {
        // limit reaches LocalLabelsQuery unchanged, including zero or negative values.
        return DBUtil.performSuspending(
                database,
                true,
                false,
                new LocalLabelsQuery(ownerScope, limit),
                continuation);
    }

    @Override
    public Object deleteLabels(ArrayList<MemoLabelEntity> labels, ContinuationImpl continuation) {
        // MemoLabelReplaceBlock receives this DAO and the whole list, which gives it access to the
        // adapter fields.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new MemoLabelReplaceBlock(this, labels),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteLabelsByIds(List<String> labelIds, ContinuationImpl continuation) {
        // Builds a DELETE whose statement text depends on labelIds.size(), then passes the same
        // list to BoundSqlAction with the value 2. Unlike most write methods here, it returns the
        // performSuspending result as is instead of swapping it for Unit.
        StringBuilder sqlBuilder = s2.l_2.a("DELETE FROM memo_label WHERE id IN (");
        q1.b_2.b(sqlBuilder, labelIds.size());
        sqlBuilder.append(")");
        String sql = sqlBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");

        return DBUtil.performSuspending(
                database,
                false,
                true,
                new BoundSqlAction(sql, 2, labelIds),
                continuation);
    }

    @Override
    public Object markLabelSyncState(String labelId, long syncState, OwnerScope continuation) {
        // MarkLabelUploaded gets the long first and labelId second, the reverse of this method's
        // parameters.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new MarkLabelUploaded(syncState, labelId),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object batchReplaceLabels(String ownerScope, long timestamp, MemoSyncEngineResolveConflictsContinuation continuation) {
        // UpdateLabelTimestamp receives timestamp and then ownerScope, again reversing the
        // parameter order.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new UpdateLabelTimestamp(timestamp, ownerScope),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object markSheetsSynced(String fromScope, String toScope, ContinuationImpl continuation) {
        // Passes fromScope and toScope to FindLabelQuery in the same order and returns its result.
        // markSheetsSynced0 below calls UpdateLabelTimestamp1 with the two scopes swapped.
        return DBUtil.performSuspending(
                database,
                true,
                false,
                new FindLabelQuery(fromScope, toScope),
                continuation);
    }

    @Override
    public Object markSheetsSynced0(String fromScope, String toScope, PendingRecordsContinuation continuation) {
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new UpdateLabelTimestamp1(toScope, 1, fromScope),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateLabelsByKey(String key, bg.j_2 continuation) {
        // The key goes to MemoLabelUpdater along with the value 1.
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new MemoLabelUpdater(1, key),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object updateLabels(ArrayList<MemoLabelEntity> labels, ReorderLabelsContinuation continuation) {
        Object result = DBUtil.performSuspending(
                database,
                false,
                true,
                new GattSubscribeOrUpdateAction(this, 1, labels),
                continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getVisibleLabels(String scope, ContinuationImpl continuation) {
        // LabelsByScopeQuery yields an ArrayList of MemoLabelEntity for the scope, '' and 'local'.
        return DBUtil.performSuspending(
                database,
                true,
                false,
                new LabelsByScopeQuery(scope),
                continuation);
    }

    @Override
    public Object purgeDemoLabels(PurgeDemoDataContinuation continuation) {
        // Passes the write flags but returns the DemoDataCleaner block's result directly, without
        // the Unit swap.
        return DBUtil.performSuspending(
                database,
                false,
                true,
                new DemoDataCleaner(1),
                continuation);
    }

    /**
     * e binds an entity into the INSERT returned by g. Each position must equal the column's place
     * in that list, from id at 1 to syncState at 8. Both arguments are null-checked, so a null
     * entity fails at the check rather than while binding.
     */
    public static final class MemoLabelInsertAdapter extends b6.g_2 {
        @Override
        public void e(v5.c_2 statement, Object item) {
            MemoLabelEntity entity = (MemoLabelEntity) item;
            Intrinsics.checkNotNullParameter(statement, "statement");
            Intrinsics.checkNotNullParameter(entity, "entity");
            statement.a0(entity.id, 1);
            statement.a0(entity.name, 2);
            statement.c(entity.sortOrder, 3);
            statement.c(entity.createdAt, 4);
            statement.a0(entity.ownerScope, 5);
            statement.c(entity.updatedAt, 6);
            // deleted is written as 1 for true and 0 for false, the encoding LabelsByScopeQuery
            // reads back with != 0.
            statement.c((long) (entity.deleted ? 1 : 0), 7);
            statement.a0(entity.syncState, 8);
        }

        @Override
        public String g() {
            // With OR REPLACE, a row that clashes on a uniqueness constraint is removed and this
            // one inserted in its place, instead of the insert failing.
            return "INSERT OR REPLACE INTO `memo_label` (`id`,`name`,`sortOrder`,`createdAt`,`ownerScope`,`updatedAt`,`deleted`,`syncState`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Binds the same eight columns as the insert adapter, then the id once more for the WHERE
     * clause. Only the statement argument is null-checked here.
     */
    public static final class MemoLabelUpsertAdapter extends b6.g_2 {
        @Override
        public void e(v5.c_2 statement, Object item) {
            MemoLabelEntity entity = (MemoLabelEntity) item;
            Intrinsics.checkNotNullParameter(statement, "statement");
            statement.a0(entity.id, 1);
            statement.a0(entity.name, 2);
            statement.c(entity.sortOrder, 3);
            statement.c(entity.createdAt, 4);
            statement.a0(entity.ownerScope, 5);
            statement.c(entity.updatedAt, 6);
            statement.c((long) (entity.deleted ? 1 : 0), 7);
            statement.a0(entity.syncState, 8);
            // Because the id at 1 equals the one at 9, the SET rewrites id to its current value
            // and the row keeps its key. If no row has that id, nothing is updated.
            statement.a0(entity.id, 9);
        }

        /**
         * OR ABORT makes a constraint violation undo this statement's changes and raise an error.
         */
        @Override
        public String g() {
            // Positions 1 to 8 set the columns; position 9 selects the row by id.
            return "UPDATE OR ABORT `memo_label` SET `id` = ?,`name` = ?,`sortOrder` = ?,`createdAt` = ?,`ownerScope` = ?,`updatedAt` = ?,`deleted` = ?,`syncState` = ? WHERE `id` = ?";
        }
    }
}
