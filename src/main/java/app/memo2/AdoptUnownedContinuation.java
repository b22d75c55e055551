/*
 * Holds the suspended state of MemoRepository.adoptUnowned, keeping ownerId and count between its
 * suspension points.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {441, 441},
        m = "adoptUnowned",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class AdoptUnownedContinuation extends ContinuationImpl {
   public Object result;
   public String ownerId;
   public int count;
   public final MemoRepository repository;
   public int step;

   public AdoptUnownedContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of step marks a resume, so adoptUnowned continues from the saved step
      // using this object and the value just stored in result.
      this.step |= Integer.MIN_VALUE;
      return this.repository.adoptUnowned(null, this);
   }
}
