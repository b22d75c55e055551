/*
 * Holds the suspended state of MemoRepository.renamePurposes, keeping oldName and newName between
 * its suspension points.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {406, 409},
        m = "renamePurposes",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class RenamePurposesContinuation extends ContinuationImpl {
   public Object result;
   public String oldName;
   public String newName;
   public final MemoRepository repository;
   public int step;

   public RenamePurposesContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marking step with the sign bit makes renamePurposes resume from the saved step with this
      // object.
      this.step |= Integer.MIN_VALUE;
      return this.repository.renamePurposes(null, null, this);
   }
}
