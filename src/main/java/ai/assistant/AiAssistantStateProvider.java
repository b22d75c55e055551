/*
 * Decides which state the AI assistant screen opens in. attach hands the application context to
 * AiModelKinds. createPresenter checks native speech support, whether the selected model is ready,
 * and any download running in AsrModelManager. From these it picks one of four AiModelKinds
 * statuses and maps it one-to-one onto AiAssistantState.
 */
package ai.assistant;

import android.content.Context;

import androidx.annotation.NonNull;

import com.oblanex.ai.ai.ui.AiAssistantActivity;
import com.oblanex.ai.memo.ai.AiModelKinds;
import com.oblanex.ai.memo.ai.AsrModelManager;
import com.oblanex.ai.memo.ai.AsrModelState;
import com.oblanex.ai.opus.OpusNative;

import app.cycle.AiAssistantHost;
import app.cycle.AiAssistantState;

import asr.SherpaSupport;

import kotlin.NoWhenBranchMatchedException;

public final class AiAssistantStateProvider implements AiAssistantHost {

    @Override public final void attach(@NonNull AiAssistantActivity host) {
        Context ctx = host.getApplicationContext();
        AiModelKinds.attach(ctx);
    }

    @NonNull @Override public final AiAssistantState createPresenter(
        @NonNull AiAssistantActivity host)
    {
        Context ctx = host.getApplicationContext();
        AiModelKinds.ModelStatus status;
        // Both native checks must pass before any model is looked at. If Sherpa support is missing
        // or OpusNative recorded a load error, the result is UNSUPPORTED no matter which models
        // are on the device.
        if (SherpaSupport.isAvailable() && OpusNative.loadError == null) {
            AiModelKinds.AiModelKind kind = AiModelKinds.selectModel(ctx);
            if (AiModelKinds.isModelReady(ctx, kind)) {
                status = AiModelKinds.ModelStatus.READY;
            } else {
                // A download already running for the selected model counts as downloading.
                AsrModelState state = (AsrModelState) AsrModelManager.getState().getValue();
                // A download counts only when its model equals the selected kind. A download of
                // another kind, or any other manager state, gives NEEDS_MODEL.
                status = state instanceof AsrModelState.Downloading && ((AsrModelState.Downloading) state).getModel() == kind
                        ? AiModelKinds.ModelStatus.DOWNLOADING
                        : AiModelKinds.ModelStatus.NEEDS_MODEL;
            }
        } else {
            status = AiModelKinds.ModelStatus.UNSUPPORTED;
        }
        // Each status has a matching AiAssistantState, and the default branch throws for any
        // status without a case here.
        switch (status) {
            case READY:        return AiAssistantState.READY;
            case DOWNLOADING:  return AiAssistantState.DOWNLOADING;
            case NEEDS_MODEL:  return AiAssistantState.NEEDS_MODEL;
            case UNSUPPORTED:  return AiAssistantState.UNSUPPORTED;
            default:           throw new NoWhenBranchMatchedException();
        }
    }
}
