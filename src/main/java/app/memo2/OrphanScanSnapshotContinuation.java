/*
 * Resume state for MemoRepository.orphanScanSnapshot; only the owner, the delivered result and the
 * step are kept between calls.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {109},
        m = "orphanScanSnapshot",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class OrphanScanSnapshotContinuation extends ContinuationImpl {
   public Object result;
   public final MemoRepository repository;
   public int step;

   public OrphanScanSnapshotContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume so orphanScanSnapshot continues from step with this object
      // instead of restarting.
      this.step |= Integer.MIN_VALUE;
      return this.repository.orphanScanSnapshot(this);
   }
}
