/*
 * Holds the suspended state of MemoRepository.addLabel: label, name, existing, purpose and
 * sortOrder carry its working values across suspensions, and step records where to continue.
 */
package app.memo2;

import app.memo.MemoLabelEntity;
import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {291, 293, 295, 296, 303, 307},
        m = "addLabel",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class AddLabelContinuation extends ContinuationImpl {
   public Object result;
   public MemoLabelEntity label;
   public String name;
   public Object existing;
   public String purpose;
   public int sortOrder;
   public final MemoRepository repository;
   public int step;

   public AddLabelContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Following the coroutine convention, the sign bit tells addLabel it is being resumed with
      // this object rather than called afresh.
      this.step |= Integer.MIN_VALUE;
      return this.repository.addLabel(null, this);
   }
}
