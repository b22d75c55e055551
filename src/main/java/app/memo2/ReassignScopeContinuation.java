/*
 * Holds the suspended state of MemoRepository.reassignScope, keeping ownerId, scopeId and count
 * between suspension points.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {457, 457},
        m = "reassignScope",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class ReassignScopeContinuation extends ContinuationImpl {
   public Object result;
   public String ownerId;
   public String scopeId;
   public int count;
   public final MemoRepository repository;
   public int step;

   public ReassignScopeContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so reassignScope takes its place and saved values from this
      // object rather than from a new one.
      this.step |= Integer.MIN_VALUE;
      return this.repository.reassignScope(null, null, this);
   }
}
