/*
 * Holds the suspended state of MemoRepository.purgeSyncedTombstones, carrying count across its
 * suspension points together with result and step.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {528, 531, 532},
        m = "purgeSyncedTombstones",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class PurgeSyncedTombstonesContinuation extends ContinuationImpl {
   public int count;
   public Object result;
   public final MemoRepository repository;
   public int step;

   public PurgeSyncedTombstonesContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on step tells purgeSyncedTombstones to resume with this object and the value
      // now in result.
      this.step |= Integer.MIN_VALUE;
      return this.repository.purgeSyncedTombstones(this);
   }
}
