/*
 * Runnable that forwards text recognized from ring voice input to the web page. It sends a JSON
 * message with type "voiceText", the text, and reason "ring_asr", then logs the text's length.
 * Nothing is sent once the activity is finishing or destroyed.
 */
package app.actions;

import android.util.Log;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import org.json.JSONObject;

/**
 * 把戒指语音识别出的文本以 voiceText 消息发给 H5 页面。
 */
public final class VoiceTextRunnable implements Runnable {

    public final AiAssistantActivity activity;
    public final String text;

    public VoiceTextRunnable(AiAssistantActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                JSONObject j = new JSONObject();
                j.put("type", "voiceText");
                j.put("text", text);
                j.put("reason", "ring_asr");
                activity.sendToWeb(j);
                // Only the character count is logged, not the recognized text itself.
                Log.i("AiAssistant", "戒指语音 → H5：" + text.length() + " 字");
            }
        } catch (Throwable e) {
            // Any throwable, including a checked JSONException, leaves run unchanged even though
            // Runnable.run declares no checked exceptions.
            throw rethrow(e);
        }
    }

    // 原样抛出（包括受检异常），不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
