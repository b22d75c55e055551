/*
 * Holds the suspended state of MemoRepository.replaceSegments, keeping recordId between its
 * suspension points.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {209, 210},
        m = "replaceSegments",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class ReplaceSegmentsContinuation extends ContinuationImpl {
   public Object result;
   public String recordId;
   public final MemoRepository repository;
   public int step;

   public ReplaceSegmentsContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume for the call below.
      this.step |= Integer.MIN_VALUE;
      // replaceSegments takes its continuation as the first argument, not the last as the other
      // repository calls here do.
      return this.repository.replaceSegments(this, null, null);
   }
}
