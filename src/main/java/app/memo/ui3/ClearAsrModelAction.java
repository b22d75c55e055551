/*
 * A click action that clears the downloaded model for the memo type. It resets the
 * download-started flag and deletes each File yielded by the iterator built over that type's model
 * directory. It then sets the cloud-status flag to false and stores asr_model_dismissed as true in
 * MemoPrefs.
 */
package app.memo.ui3;

import android.content.Context;

import java.io.File;

import com.oblanex.ai.memo.ai.AiModelKinds;
import com.oblanex.ai.memo.ai.AiModelKinds.AiModelKind;

import memo.MemoPrefs;

import jg.Function0;

import s0.s1_2;

import vf.Unit;

public final class ClearAsrModelAction implements Function0 {
   public final Context $context;
   public final AiModelKind $memoType;
   public final s1_2 $downloadStarted$delegate;
   public final s1_2 $cloudStatus$delegate;

   public ClearAsrModelAction(Context context, AiModelKind memoType, s1_2 downloadStarted, s1_2 cloudStatus) {
      this.$context = context;
      this.$memoType = memoType;
      this.$downloadStarted$delegate = downloadStarted;
      this.$cloudStatus$delegate = cloudStatus;
   }

   @Override
   public final Object invoke() {
      this.$downloadStarted$delegate.setValue(Boolean.FALSE);
      String id = this.$memoType.getId();
      Context context = this.$context;
      File dir = AiModelKinds.modelDir(context, id);
      gg.b_2 walk = new gg.b_2(dir);
      wf.c_2 files = walk.new b_3();

      // Delete every file of the model directory
      boolean allDeleted = true;
      while (files.hasNext()) {
         File file = (File)files.next();
         // A file counts as removed when delete returns true or the file no longer exists. The &&
         // keeps allDeleted false once any file fails, and the loop still visits the rest.
         allDeleted = (file.delete() || !file.exists()) && allDeleted;
      }

      this.$cloudStatus$delegate.setValue(Boolean.FALSE);
      MemoPrefs.Companion.getInstance(context).sharedPreferences.edit().putBoolean("asr_model_dismissed", true).apply();
      return Unit.INSTANCE;
   }
}
