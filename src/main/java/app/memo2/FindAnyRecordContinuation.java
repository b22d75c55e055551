/*
 * Resume state for MemoRepository.findAnyRecord$memo_release; apart from the owner, the object
 * keeps only the delivered result and the step to continue from.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {565},
        m = "findAnyRecord$memo_release",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class FindAnyRecordContinuation extends ContinuationImpl {
   public Object result;
   public final MemoRepository repository;
   public int step;

   public FindAnyRecordContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit separates this re-entry from a fresh call, which would build a new
      // continuation.
      this.step |= Integer.MIN_VALUE;
      return this.repository.findAnyRecord$memo_release(null, this);
   }
}
