/*
 * Resume state for MemoRepository.purgeDemoData, which suspends at two points; no values besides
 * result and step are saved.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {676, 677},
        m = "purgeDemoData",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class PurgeDemoDataContinuation extends ContinuationImpl {
   public Object result;
   public final MemoRepository repository;
   public int step;

   public PurgeDemoDataContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets purgeDemoData tell this resume apart from a fresh call.
      this.step |= Integer.MIN_VALUE;
      return this.repository.purgeDemoData(this);
   }
}
