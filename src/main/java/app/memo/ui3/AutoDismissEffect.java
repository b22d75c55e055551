/*
 * A coroutine body that decides whether to trigger a retry. It acts only when it is enabled, no
 * action is pending, the user has not dismissed it, and SherpaSupport reports availability. In
 * that case it checks whether the ASR state is Ready for the current memo type. If it is not, it
 * marks an action pending and calls onRetry. create copies every captured value into a new
 * instance bound to the given continuation, and invoke runs that copy's invokeSuspend at once. The
 * body never suspends, so it finishes in a single pass.
 */
package app.memo.ui3;

import asr.SherpaSupport;

import bg.DebugMetadata;
import bg.SuspendLambda;

import com.oblanex.ai.memo.ai.AiModelKinds.AiModelKind;
import com.oblanex.ai.memo.ai.AsrModelState;
import com.oblanex.ai.memo.ai.AsrModelState.Ready;

import jg.Function0;
import jg.Function2;

import s0.s1_2;

import ug.CoroutineScope;

import vf.ResultKt;
import vf.Unit;

import zf.Continuation;

@DebugMetadata(
   c = "com.oblanex.ai.memo.ui.settings.MemoSettingsScreenKt$MemoSettingsScreen$2$1",
   f = "MemoSettingsScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class AutoDismissEffect extends SuspendLambda implements Function2 {
   // Called only when the current ASR state does not report a Ready kind equal to memoType.
   public final Function0<Unit> $onRetry;
   public final boolean $enabled;
   public final s1_2<Boolean> $pendingAction$delegate;
   public final s1_2<Boolean> $dismissed$delegate;
   public final s1_2 $asrState$delegate;
   public final AiModelKind $memoType;

   public AutoDismissEffect(boolean enabled, AiModelKind memoType, Function0 onRetry, s1_2 pendingAction, s1_2 dismissed, s1_2 asrState, Continuation completion) {
      super(2, completion);
      this.$enabled = enabled;
      this.$memoType = memoType;
      this.$onRetry = onRetry;
      this.$pendingAction$delegate = pendingAction;
      this.$dismissed$delegate = dismissed;
      this.$asrState$delegate = asrState;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)new AutoDismissEffect(this.$enabled, this.$memoType, this.$onRetry, this.$pendingAction$delegate, this.$dismissed$delegate, this.$asrState$delegate, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AutoDismissEffect)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // The pending flag is set to true below before onRetry runs, so a later run that sees it
      // still true does nothing.
      if (this.$enabled && !this.$pendingAction$delegate.getValue().booleanValue() && !this.$dismissed$delegate.getValue().booleanValue() && SherpaSupport.isAvailable()) {
         AsrModelState state = (AsrModelState)this.$asrState$delegate.getValue();
         // readyKind stays null for any state that is not Ready, so a non-Ready state never
         // matches a non-null memoType and falls through to the retry.
         AiModelKind readyKind = null;
         Ready ready = null;
         if (state instanceof Ready) {
            ready = (Ready)state;
         }

         if (ready != null) {
            readyKind = ready.getKind();
         }

         // The model for this memo type is already loaded
         if (readyKind == this.$memoType) {
            return Unit.INSTANCE;
         }

         this.$pendingAction$delegate.setValue(Boolean.TRUE);
         this.$onRetry.invoke();
      }

      return Unit.INSTANCE;
   }
}
