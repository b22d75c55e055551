/*
 * Holds the suspended state of MemoRepository.upsertLabels$memo_release, keeping the labels list
 * across its suspension points.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;
import java.util.List;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {587, 593, 594},
        m = "upsertLabels$memo_release",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class UpsertLabelsContinuation extends ContinuationImpl {
   public Object result;
   public List labels;
   public final MemoRepository repository;
   public int step;

   public UpsertLabelsContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the re-entered method to resume from step with this object and the
      // value in result, rather than start over.
      this.step |= Integer.MIN_VALUE;
      return this.repository.upsertLabels$memo_release(null, this);
   }
}
