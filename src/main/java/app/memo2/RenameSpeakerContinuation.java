/*
 * Holds the suspended state of MemoRepository.renameSpeaker, keeping speakerName between its
 * suspension points.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {221, 222},
        m = "renameSpeaker",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class RenameSpeakerContinuation extends ContinuationImpl {
   public Object result;
   public String speakerName;
   public final MemoRepository repository;
   public int step;

   public RenameSpeakerContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on step tells renameSpeaker that this call is a resume and result holds the
      // awaited value.
      this.step |= Integer.MIN_VALUE;
      return this.repository.renameSpeaker(null, null, null, this);
   }
}
