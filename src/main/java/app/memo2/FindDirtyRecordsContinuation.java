/*
 * Resume state for MemoRepository.findDirtyRecords$memo_release; it stores only the owner, the
 * delivered result and the step at which the method continues.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {538},
        m = "findDirtyRecords$memo_release",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class FindDirtyRecordsContinuation extends ContinuationImpl {
   public Object result;
   public final MemoRepository repository;
   public int step;

   public FindDirtyRecordsContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on step marks this as a resume so the re-entered method takes its saved
      // position from this object.
      this.step |= Integer.MIN_VALUE;
      return this.repository.findDirtyRecords$memo_release(0, this);
   }
}
