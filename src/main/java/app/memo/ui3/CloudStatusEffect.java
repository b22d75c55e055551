/*
 * A coroutine body that asks AiModelKinds whether the model for the memo type is downloaded and
 * stores that Boolean in the cloudState holder. create makes a new instance with the same context,
 * memo type and holder, bound to the given continuation. invoke runs that copy's invokeSuspend
 * directly. The body never suspends and completes in one pass, writing the holder exactly once per
 * launch.
 */
package app.memo.ui3;

import android.content.Context;

import com.oblanex.ai.memo.ai.AiModelKinds;
import com.oblanex.ai.memo.ai.AiModelKinds.AiModelKind;

import bg.DebugMetadata;
import bg.SuspendLambda;

import jg.Function2;

import s0.s1_2;

import ug.CoroutineScope;

import vf.ResultKt;
import vf.Unit;

import zf.Continuation;

@DebugMetadata(
   c = "com.oblanex.ai.memo.ui.settings.MemoSettingsScreenKt$MemoSettingsScreen$1$1",
   f = "MemoSettingsScreen.kt",
   l = {},
   m = "invokeSuspend"
)
public final class CloudStatusEffect extends SuspendLambda implements Function2 {
   public final Context $context;
   public final AiModelKind $memoType;
   public final s1_2<Boolean> cloudState;

   public CloudStatusEffect(Context context, AiModelKind memoType, s1_2<Boolean> cloudState, Continuation<? super CloudStatusEffect> completion) {
      super(2, (Continuation)completion);
      this.$context = context;
      this.$memoType = memoType;
      this.cloudState = cloudState;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((CloudStatusEffect)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>)(Continuation)new CloudStatusEffect(this.$context, this.$memoType, this.cloudState, (Continuation)completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, before any state is written.
      ResultKt.throwOnFailure(result);
      Boolean downloaded = AiModelKinds.isDownloaded(this.$context, this.$memoType);
      this.cloudState.setValue(downloaded);
      return Unit.INSTANCE;
   }
}
