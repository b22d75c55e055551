/*
 * Resume state for MemoRepository.findSegments; only the owner, the delivered result and the step
 * to continue from are kept.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {199},
        m = "findSegments",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class FindSegmentsContinuation extends ContinuationImpl {
   public Object result;
   public final MemoRepository repository;
   public int step;

   public FindSegmentsContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // With the sign bit set, findSegments reuses this object instead of creating a new
      // continuation.
      this.step |= Integer.MIN_VALUE;
      return this.repository.findSegments(null, this);
   }
}
