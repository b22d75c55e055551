/*
 * Lets loadAll continue after it suspends: invokeSuspend saves the delivered value in result and
 * re-enters loadAll with this object.
 */
package app.memo2;

import bg.ContinuationImpl;
import bg.DebugMetadata;

/**
 * Holds the resume point for MemoRepository.loadAll (mediaCandidates$memo_release in the metadata), which keeps no fields.
 */
@DebugMetadata(
        f = "MemoRepository.kt",
        l = {632},
        m = "mediaCandidates$memo_release",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class MediaCandidatesContinuation extends ContinuationImpl {
   public Object result;
   public final MemoRepository repository;
   public int step;

   public MediaCandidatesContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on step marks the re-entry as a resume, while the low bits still hold the
      // point to continue from.
      this.step |= Integer.MIN_VALUE;
      return this.repository.loadAll(this);
   }
}
