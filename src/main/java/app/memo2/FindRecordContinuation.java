/*
 * Resume state for MemoRepository.findRecord; only the owner, the delivered result and the step
 * are kept.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {95},
        m = "findRecord",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class FindRecordContinuation extends ContinuationImpl {
   public Object result;
   public final MemoRepository repository;
   public int step;

   public FindRecordContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells findRecord that this call is a resume and that result already holds the
      // awaited value.
      this.step |= Integer.MIN_VALUE;
      return this.repository.findRecord(null, this);
   }
}
