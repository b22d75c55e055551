/*
 * Clears the saved asr_model_dismissed preference, then branches on AsrModelManager.isInstalled.
 * When it reports true, the chosen model kind is passed to AsrModelManager.download; otherwise the
 * visible state is set to true.
 */
package app.memo.ui3;

import android.content.Context;

import app.memo4.MemoSettingsState;

import com.oblanex.ai.memo.ai.AiModelKinds;

import com.oblanex.ai.memo.ai.AsrModelManager;

import jg.Function0;

import kotlin.jvm.internal.Intrinsics;

import s0.MutableState2;

import vf.Unit;

public final class DismissAsrModelAction implements Function0 {
    public final Context context;
    public final AiModelKinds.AiModelKind kind;
    public final MutableState2 visible;

    public DismissAsrModelAction(Context context, AiModelKinds.AiModelKind aiModelKind, MutableState2 mutableState2) {
        this.context = context;
        this.kind = aiModelKind;
        this.visible = mutableState2;
    }

    @Override // jg.Function0
    public final Object invoke() {
        // The preference is reset before the branch, so both paths leave it false. apply updates
        // it in memory at once and saves it to disk in the background.
        MemoSettingsState.Companion.getPrefs(this.context).prefs.edit().putBoolean("asr_model_dismissed", false).apply();
        AsrModelManager asrModelManager = AsrModelManager.INSTANCE;
        asrModelManager.getClass();
        if (AsrModelManager.isInstalled(this.context)) {
            Context context = this.context;
            AiModelKinds.INSTANCE.getClass();
            AiModelKinds.AiModelKind aiModelKind = this.kind;
            // kind comes from the constructor; a null kind fails this check before any download is
            // started.
            Intrinsics.checkNotNullParameter(aiModelKind, "kind");
            asrModelManager.getClass();
            AsrModelManager.download(context, aiModelKind);
        } else {
            this.visible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

}
