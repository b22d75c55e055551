package app.actions;

import android.util.Log;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import org.json.JSONObject;

/**
 * Absent from the tree; written from its one caller (AiAssistantActivity.onVoiceComplete, kind 0):
 * tells the H5 page that the ring's voice capture ended, like VoiceTextRunnable sends the text
 * ({type:"voiceComplete", reason:"ring_asr"}).
 */
public final class CompleteRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public CompleteRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        AiAssistantActivity activity = (AiAssistantActivity) target;
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                JSONObject j = new JSONObject();
                j.put("type", "voiceComplete");
                j.put("reason", "ring_asr");
                activity.sendToWeb(j);
            }
        } catch (Throwable e) {
            Log.w("AiAssistant", "voiceComplete", e);
        }
    }
}
