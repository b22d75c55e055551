/*
 * Implements the memo_record data access interface by handing each operation to Room: one-shot
 * calls go through DBUtil.performSuspending with a block object that holds the SQL work, and
 * observed queries go through FlowUtil.createFlow on the memo_record table. Each performSuspending
 * call passes either true, false (read-only, no transaction) or false, true (write inside a
 * transaction). Methods with no result return Unit once the block finishes, but hand
 * COROUTINE_SUSPENDED straight back when the call suspends. The four calls that take an id list
 * build their SQL on each call, because the IN list grows with the number of ids.
 */
package memo.data.dao;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import app.ble.connect.DemoMemoDeleter;
import app.ble.connect.ScanResultOrMemoLoader;
import app.health.dao.ActivityAndMemoAction;
import app.health.dao.HeartRateDeleteOrMemoRecordQuery;
import app.health.dao.MemoPhotosWriter;
import app.health.dao.MultiStatementAction;
import app.health.ui.DeviceLambdaTask;
import app.health.ui.ErrorWrappingAction;
import app.health.ui.SwitchLambda;
import app.memo.MemoRecordEntity;
import app.memo.sync.MemoSyncEngineResolveConflictsContinuation;
import app.memo.sync.OwnerScope;
import app.memo.sync.RestoreAudioContinuation;
import app.memo.sync.SyncLandContinuation;
import app.memo.sync.UploadAudioContinuation;
import app.memo.ui2.MemoCounter;
import app.memo2.AdoptUnownedContinuation;
import app.memo2.CountInScopeContinuation;
import app.memo2.FindAnyRecordContinuation;
import app.memo2.FindDirtyRecordsContinuation;
import app.memo2.FindRecordContinuation;
import app.memo2.MediaCandidatesContinuation;
import app.memo2.OrphanScanSnapshotContinuation;
import app.memo2.PurgeDemoDataContinuation;
import app.memo2.PurgeSyncedTombstonesContinuation;
import app.memo2.ReassignScopeContinuation;
import app.memo5.DeleteRecordsSuspend;
import app.ui3.KeyboardActionLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import memo.audio.MergeLambda;

import java.util.ArrayList;
import java.util.List;

public final class MemoRecordDaoImpl implements MemoRecordDao2 {
    /**
     * The Room database every call below runs against; it is set once in the constructor and is
     * final.
     */
    public final n5.t_2 __db;
    /**
     * Pairs an insert with an update for upserts, built from MemoRecordInsertAdapter and
     * MemoRecordUpdateAdapter, whose SQL writes all 27 columns and, for the update, matches the
     * row on id.
     */
    public final n5.d_2<MemoRecordEntity> __upsertionAdapterOfMemoRecordEntity;

    public MemoRecordDaoImpl(final n5.t_2 __db) {
        this.__db = __db;
        this.__upsertionAdapterOfMemoRecordEntity = new n5.d_2<>(new MemoRecordInsertAdapter(), new MemoRecordUpdateAdapter());
    }

    @Override
    public final Object insertRecord(final MemoRecordEntity record,
            final ContinuationImpl $completion) {
        // Write inside a transaction (isReadOnly false, inTransaction true); the block receives
        // this DAO as well as the record.
        final Object result = DBUtil.performSuspending(__db, false, true, new UpsertRecordTransaction(this, record), $completion);
        // A suspended call must return the marker unchanged so the coroutine can be resumed later;
        // otherwise the block's result is dropped and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getRecord(final String recordId,
            final FindRecordContinuation $completion) {
        // Read-only and outside a transaction; the block's own return value goes straight to the
        // caller.
        return DBUtil.performSuspending(__db, true, false, new FindMemoRecordById(recordId), $completion);
    }

    @Override
    public final p5.k_2 observeActiveRecords(final String scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        // The flow is tied to the memo_record table, so Room runs the query again whenever that
        // table changes; the false argument means the query is not wrapped in a transaction.
        return FlowUtil.createFlow(__db, false, new String[]{"memo_record"}, new MultiStatementAction(1, scope));
    }

    @Override
    public final p5.k_2 observeRecordById(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return FlowUtil.createFlow(__db, false, new String[]{"memo_record"}, new HeartRateDeleteOrMemoRecordQuery(id, 1));
    }

    @Override
    public final Object getAllRecords(
            final OrphanScanSnapshotContinuation $completion) {
        return DBUtil.performSuspending(__db, true, false, new ScanResultOrMemoLoader(1), $completion);
    }

    @Override
    public final Object getAllRecordsOnce(
            final PurgeSyncedTombstonesContinuation $completion) {
        // Uses the write flags (false, true) with PurgeUploadedRecords as the block, and returns
        // its result.
        return DBUtil.performSuspending(__db, false, true, new PurgeUploadedRecords(), $completion);
    }

    @Override
    public final Object getRecordsLimit(final String ownerScope, final int limit,
            final FindDirtyRecordsContinuation $completion) {
        // ownerScope and limit reach PendingRecordsQuery in that order; read-only.
        return DBUtil.performSuspending(__db, true, false, new PendingRecordsQuery(ownerScope, limit), $completion);
    }

    @Override
    public final Object getRecordByTitle(final String title,
            final MediaCandidatesContinuation $completion) {
        return DBUtil.performSuspending(__db, true, false, new ActivityAndMemoAction(title, 1), $completion);
    }

    @Override
    public final Object getRecordsByMode(final String mode,
            final AdoptUnownedContinuation $completion) {
        // Write flags again, with the mode passed to SwitchLambda.
        return DBUtil.performSuspending(__db, false, true, new SwitchLambda(1, mode), $completion);
    }

    @Override
    public final Object insertPhotos(final String recordId, final List photos,
            final SetPhotosContinuation $completion) {
        final Object result = DBUtil.performSuspending(__db, false, true, new MemoPhotosWriter(recordId, photos), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object setPhotos(final String recordId, final ArrayList photos,
            final boolean clearExisting,
            final ContinuationImpl $completion) {
        // performInTransactionSuspending runs the whole SetPhotosLambda body in one transaction;
        // clearExisting is passed through with the id and the photo list, and null fills the last
        // constructor argument.
        final Object result = DBUtil.performInTransactionSuspending(__db, new SetPhotosLambda(this, recordId, photos, clearExisting, null), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updatePhotoOrder(final String recordId,
            final SetPhotosContinuation $completion) {
        final Object result = DBUtil.performSuspending(__db, false, true, new ErrorWrappingAction(1, recordId), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object markRecordsDeleted(final List recordIds,
            final DeleteRecordsSuspend $completion) {
        // Marks rows instead of removing them: deleted becomes 1 and syncState goes back to
        // 'local'.
        final StringBuilder builder = s2.l_2.a("UPDATE memo_record SET deleted = 1, syncState = 'local' WHERE id IN (");
        // one placeholder per id
        q1.b_2.b(builder, recordIds.size());
        // The SQL depends on recordIds.size(), so it is assembled on every call; the closing
        // parenthesis completes the IN list that the placeholders were added to.
        final String sql = builder.append(")").toString();
        // Kotlin null check on the built string, which throws if toString returned null.
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        // The built SQL and the id list go to MergeLambda, with the write flags.
        final Object result = DBUtil.performSuspending(__db, false, true, new MergeLambda(sql, 1, recordIds), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object getPhotoCount(final String recordId,
            final ContinuationImpl $completion) {
        return DBUtil.performSuspending(__db, true, false, new OwnedMemoRecordListQuery(recordId), $completion);
    }

    @Override
    public final Object updateRecordSummary(final String recordId, final String summary,
            final bg.j_2 $completion) {
        // MemoRecordTitleUpdater takes summary first and recordId second, the reverse of this
        // method's parameters.
        final Object result = DBUtil.performSuspending(__db, false, true, new MemoRecordTitleUpdater(summary, recordId), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final p5.k_2 observeRecordsByScope(final String scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        return FlowUtil.createFlow(__db, false, new String[]{"memo_record"}, new ActiveMemoRecordListQuery(scope));
    }

    @Override
    public final Object getRecordDetail(final String recordId,
            final FindAnyRecordContinuation $completion) {
        // Read-only lookup; the block's result is returned as is.
        return DBUtil.performSuspending(__db, true, false, new MemoRecordByIdQuery(recordId), $completion);
    }

    @Override
    public final Object getRecordCount(
            final PurgeDemoDataContinuation $completion) {
        // Write flags, with DemoMemoDeleter as the block; whatever it returns is handed back.
        return DBUtil.performSuspending(__db, false, true, new DemoMemoDeleter(1), $completion);
    }

    @Override
    public final Object updateRecordAudio(final String recordId, final String audioPath,
            final RestoreAudioContinuation $completion) {
        // KeyboardActionLambda takes audioPath before recordId.
        final Object result = DBUtil.performSuspending(__db, false, true, new KeyboardActionLambda(audioPath, 1, recordId), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateRecordSource(final String key, final String recordId, final String id,
            final UploadAudioContinuation $completion) {
        // Argument order changes here: UpdateRecordAudioKeys gets recordId, id, then key, while
        // this method receives key, recordId, id.
        final Object result = DBUtil.performSuspending(__db, false, true, new UpdateRecordAudioKeys(recordId, id, key), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateTitle(final String recordId, final String title,
            final ContinuationImpl $completion) {
        final Object result = DBUtil.performSuspending(__db, false, true, new MemoRecordStatusUpdater(title, recordId), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object deleteRecords(final List recordIds,
            final SyncLandContinuation $completion) {
        // Removes rows outright, unlike markRecordsDeleted, which only flags them.
        final StringBuilder builder = s2.l_2.a("DELETE FROM memo_record WHERE id IN (");
        // one placeholder per id
        q1.b_2.b(builder, recordIds.size());
        final String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        // BindStringsStatement gets the built SQL and the id list.
        final Object result = DBUtil.performSuspending(__db, false, true, new BindStringsStatement(sql, recordIds), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateRecordDuration(final String key, final long duration,
            final ContinuationImpl $completion) {
        // MarkRecordUploaded takes the duration first, then the key.
        final Object result = DBUtil.performSuspending(__db, false, true, new MarkRecordUploaded(duration, key), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updatePurposeForIds(final ContinuationImpl $completion,
            final String purpose, final List ids) {
        // purpose is the first ? in the statement, ahead of the IN list, and syncState is reset to
        // 'local' along with the purpose change.
        final StringBuilder builder = s2.l_2.a("UPDATE memo_record SET purpose = ?, syncState = 'local' WHERE id IN (");
        // one placeholder per id
        q1.b_2.b(builder, ids.size());
        final String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        final Object result = DBUtil.performSuspending(__db, false, true, new DeviceLambdaTask(sql, purpose, ids, 2), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object updateRecordNote(final String note, final String oldOwnerScope,
            final ReassignScopeContinuation $completion) {
        // ReassignOwnerScope gets oldOwnerScope before note; the block's result is returned
        // unchanged.
        return DBUtil.performSuspending(__db, false, true, new ReassignOwnerScope(oldOwnerScope, note), $completion);
    }

    @Override
    public final Object updateRecordTimestamp(final String recordId, final long updatedAt,
            final MemoSyncEngineResolveConflictsContinuation $completion) {
        // MemoRecordUpdatedAtUpdater takes updatedAt first, then recordId.
        final Object result = DBUtil.performSuspending(__db, false, true, new MemoRecordUpdatedAtUpdater(updatedAt, recordId), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object findByOwnerScope(final String ownerScope,
            final CountInScopeContinuation $completion) {
        // Read-only; MemoCounter's result goes straight back to the caller.
        return DBUtil.performSuspending(__db, true, false, new MemoCounter(2, ownerScope), $completion);
    }

    @Override
    public final Object markSyncFailed(final ArrayList recordIds,
            final OwnerScope $completion) {
        // Only syncState changes, to 'failed'; deleted and every other column keep their values.
        final StringBuilder builder = s2.l_2.a("UPDATE memo_record SET syncState = 'failed' WHERE id IN (");
        // one placeholder per id
        q1.b_2.b(builder, recordIds.size());
        final String sql = builder.append(")").toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        final Object result = DBUtil.performSuspending(__db, false, true, new ExecuteWithStringArgs(sql, recordIds), $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
