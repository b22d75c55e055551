/*
 * Holds the suspended state of MemoRepository.renameLabel: oldName, newName and the label entity
 * are kept across its suspension points, and step records where to continue.
 */
package app.memo2;

import app.memo.MemoLabelEntity;
import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(
        f = "MemoRepository.kt",
        l = {382, 392, 393, 394},
        m = "renameLabel",
        c = "com.oblanex.ai.memo.data.repository.MemoRepository"
)
public final class RenameLabelContinuation extends ContinuationImpl {
   public Object result;
   public String oldName;
   public String newName;
   public MemoLabelEntity label;
   public final MemoRepository repository;
   public int step;

   public RenameLabelContinuation(MemoRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit signals a resume, so renameLabel reuses this object and reads result instead
      // of starting over.
      this.step |= Integer.MIN_VALUE;
      return this.repository.renameLabel(null, null, this);
   }
}
