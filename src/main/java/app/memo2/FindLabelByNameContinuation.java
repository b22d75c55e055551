/*
 * Holds the suspended state of MemoRepository.findLabelByName, keeping name across its single
 * suspension point.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {314},
        m = "findLabelByName",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class FindLabelByNameContinuation extends ContinuationImpl {
   public Object result;
   public String name;
   public final MemoRepository repository;
   public int step;

   public FindLabelByNameContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marking step with the sign bit makes findLabelByName resume with this object and the value
      // in result.
      this.step |= Integer.MIN_VALUE;
      return this.repository.findLabelByName(null, this);
   }
}
