/*
 * Resume state for MemoRepository.findDirtyLabels$memo_release; besides the owner it saves only
 * result and step, so no other values ride across the suspension.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {541},
        m = "findDirtyLabels$memo_release",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class FindDirtyLabelsContinuation extends ContinuationImpl {
   public Object result;
   public final MemoRepository repository;
   public int step;

   public FindDirtyLabelsContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // With the sign bit set, the method reuses this object and reads result instead of starting
      // over.
      this.step |= Integer.MIN_VALUE;
      return this.repository.findDirtyLabels$memo_release(0, this);
   }
}
