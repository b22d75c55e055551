/*
 * Suspend-style data access contract for memo records and labels: every method except
 * observeRecordById takes a continuation as its last parameter and returns Object, which is either
 * the result or the coroutine suspension marker. Each continuation parameter has a concrete type,
 * so an implementation is reached through those specific callers. observeRecordById instead
 * returns a Flow, so it needs no continuation and emits values as its consumer collects them.
 */
package memo.data.dao;

import coroutines.ContinuationImpl;
import coroutines.SuspendLambda;
import flow.Flow;
import app.memo.MemoLabelEntity;
import app.memo2.AddLabelContinuation;
import app.memo2.CountInScopeContinuation;
import app.memo2.FindDirtyLabelsContinuation;
import app.memo2.PurgeDemoDataContinuation;
import app.memo2.PurgeSyncedTombstonesContinuation;
import app.memo2.ReassignLabelsContinuation;
import app.memo2.RenameLabelContinuation;
import app.memo2.ReorderLabelsContinuation;
import app.memo.sync.MemoSyncEngineResolveConflictsContinuation;
import app.memo.sync.OwnerScope;

import java.util.ArrayList;
import java.util.List;

public interface MemoRecordDao {
   Object deleteLabelById(String id, ContinuationImpl continuation);


   /**
    * This takes an ArrayList of ids, while deleteRecordsByIds accepts any List.
    */
   Object deleteLabels(ArrayList ids, ContinuationImpl continuation);


   Object upsertRecord(MemoLabelEntity entity, AddLabelContinuation continuation);


   Object deleteRecordsByIds(List ids, ContinuationImpl continuation);


   /**
    * The new scope comes first and the old scope second, the same order as the ReassignOwnerScope
    * command, which binds the new scope to SET and the old one to WHERE.
    */
   Object reassignOwnerScope(String newOwnerScope, String oldOwnerScope, ContinuationImpl continuation);

   Object deleteRecordById(String id, ContinuationImpl continuation);

   Object update      (String id, long updatedAt, MemoSyncEngineResolveConflictsContinuation continuation);

   /**
    * The last parameter is typed OwnerScope and takes the continuation slot, so only that type can
    * be passed as the continuation here.
    */
   Object updateLabelSyncState(String id, long updatedAt, OwnerScope continuation);

   Object updateLabelSortOrder(String id, int sortOrder, AddLabelContinuation continuation);

   Object findRecordById     (String id, ReassignLabelsContinuation continuation);

   Object upsertRecords      (ArrayList entities, OwnerScope continuation);

   Object queryRecordsByOwner(String ownerScope, CountInScopeContinuation continuation);

   Object findRecordByFilter (String first, String second, ReassignLabelsContinuation continuation);

   Object queryRecordsByIds  (ArrayList ids, ReorderLabelsContinuation continuation);

   Object queryLabelsByOwner (String ownerScope, int value, FindDirtyLabelsContinuation continuation);

   Object markLabelUploaded(String recordId, AddLabelContinuation continuation);

   /**
    * Takes no inputs besides the continuation, so the work it runs is fixed by the implementation.
    */
   Object runInTransaction(PurgeSyncedTombstonesContinuation continuation);

   Object getRecordsSince (PurgeDemoDataContinuation   continuation);

   Object fetchRecordSummary (String id, SuspendLambda continuation);

   Object findRecordByOwner  (String first, String second, ReassignLabelsContinuation continuation);

   Object findRecordsByOwnerScope(String oldOwnerScope, String newOwnerScope, RenameLabelContinuation continuation);

   /**
    * Not a suspend method: it returns at once with a Flow, and any query runs when the Flow is
    * collected.
    */
   Flow observeRecordById(String id);
}
