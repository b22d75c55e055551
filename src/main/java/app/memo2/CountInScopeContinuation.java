/*
 * Holds the suspended state of MemoRepository.countInScope, keeping scopeId and count between
 * suspension points.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {518, 518},
        m = "countInScope",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class CountInScopeContinuation extends ContinuationImpl {
   public Object result;
   public String scopeId;
   public int count;
   public final MemoRepository repository;
   public int step;

   public CountInScopeContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The delivered value is stored first, then the sign bit marks step as a resume so
      // countInScope picks up from it.
      this.step |= Integer.MIN_VALUE;
      return this.repository.countInScope(null, this);
   }
}
