/*
 * Holds the suspended state of MemoRepository.reorderLabels, keeping the labels list between its
 * suspension points.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;
import java.util.ArrayList;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {422, 427},
        m = "reorderLabels",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class ReorderLabelsContinuation extends ContinuationImpl {
   public Object result;
   public ArrayList labels;
   public final MemoRepository repository;
   public int step;

   public ReorderLabelsContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // With the sign bit set, reorderLabels reuses this object and its saved labels instead of
      // creating a new continuation.
      this.step |= Integer.MIN_VALUE;
      return this.repository.reorderLabels(null, this);
   }
}
