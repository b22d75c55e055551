/*
 * An action that clears the cloud pending flag and then asks AsrModelManager to delete the model
 * for the captured memo type.
 */
package app.memo.ui3;

import android.content.Context;

import com.oblanex.ai.memo.ai.AiModelKinds.AiModelKind;
import com.oblanex.ai.memo.ai.AsrModelManager;

import jg.Function0;

import s0.s1_2;

import vf.Unit;

public final class ResetMemoAction implements Function0 {
   public final Context $context;
   public final AiModelKind $memoType;
   public final s1_2 $cloudPendingAction$delegate;

   public ResetMemoAction(Context context, AiModelKind memoType, s1_2 cloudPendingAction) {
      this.$context = context;
      this.$memoType = memoType;
      this.$cloudPendingAction$delegate = cloudPendingAction;
   }

   @Override
   public final Object invoke() {
      // The flag is cleared before deletion, so the pending state is already reset if deleteModel
      // throws.
      this.$cloudPendingAction$delegate.setValue(Boolean.FALSE);
      AsrModelManager.deleteModel(this.$context, this.$memoType);
      return Unit.INSTANCE;
   }
}
