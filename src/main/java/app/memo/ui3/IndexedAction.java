/*
 * A zero-argument action whose id picks its behaviour. Id 0 sets the target state to true. Any
 * other id returns the Opus encoder lookahead for the target encoder's handle.
 */
package app.memo.ui3;

import com.oblanex.ai.opus.OpusNative;

import audio.opus.OpusEncoder;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class IndexedAction implements Function0 {
   public final int id;
   public final Object target;

   public IndexedAction(int id, Object target) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.id) {
      case 0:
         ((MutableState)this.target).setValue(Boolean.TRUE);
         return Unit.INSTANCE;
      default:
         int lookahead = OpusNative.encoderLookahead(((OpusEncoder)this.target).encoderHandle);
         // A negative lookahead from the native call is returned as 0.
         return lookahead < 0 ? 0 : lookahead;
      }
   }
}
