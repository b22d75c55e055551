/*
 * Holds the suspended state of MemoRepository.categoryChipsSnapshot; chips and snapshotRepository
 * keep its partial list and receiver between suspensions, while repository is the object that gets
 * re-entered.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;
import java.util.ArrayList;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {273, 274},
        m = "categoryChipsSnapshot",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class CategoryChipsSnapshotContinuation extends ContinuationImpl {
   public Object result;
   public ArrayList chips;
   public MemoRepository snapshotRepository;
   public final MemoRepository repository;
   public int step;

   public CategoryChipsSnapshotContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on step tells categoryChipsSnapshot to reuse this object when it is called
      // again below.
      this.step |= Integer.MIN_VALUE;
      return this.repository.categoryChipsSnapshot(this);
   }
}
