package com.oblanex.ai.memo.ai;

import android.content.Context;
import android.util.Log;

import java.util.List;

import app.cache.activity.LanguageManager;
import app.memo3.MemoLiveState;
import app.memo4.MemoSettingsState;
import asr.RecognizerModel;
import java.util.Locale;
import kotlin.text.StringsKt;
import memo.MemoPrefs;
import app.memo3.TranscriptStatus;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 录音时的实时转写：把录音器送来的 Opus 包交给 AsrEngine（按设置：云端 RecordingAsrEngine 或端侧 SegmentedLiveEngine），
 * 识别结果经 TranscriptMerger 合成行，发布到 liveState()。同一时刻只有一条实时转写流。
 * clock 给出当前录音已录的毫秒数，用来给新一段流定起点。
 */
public final class MemoLiveTranscriber {
    public static final MemoLiveTranscriber INSTANCE = new MemoLiveTranscriber();

    /** 实时识别的 websocket 地址（设置项；默认是真实主机）。 */
    public static volatile String streamEndpoint = SpeechStreamClient.DEFAULT_ENDPOINT;

    private static final MutableStateFlow<MemoLiveState> state = StateFlowKt.MutableStateFlow(new MemoLiveState(0));
    private static final TranscriptMerger merger = new TranscriptMerger(true);
    private static volatile AsrEngine engine;
    private static volatile String sessionId;

    private MemoLiveTranscriber() {
    }

    public static StateFlow<MemoLiveState> liveState() {
        return state;
    }

    public static StateFlow<MemoLiveState> currentState() {
        return state;
    }

    public static synchronized void start(MemoLiveTranscriber self, Context context, String memoId, int preSkip,
            Function0 clock, boolean paused, int mask) {
        AsrEngine old = engine;
        if (old != null) {
            old.cancel();
        }
        merger.reset();
        Object elapsed = clock != null ? clock.invoke() : null;
        merger.beginStream(elapsed instanceof Number ? ((Number) elapsed).longValue() : 0L);
        sessionId = memoId;
        state.setValue(new MemoLiveState(TranscriptStatus.LOADING, merger.snapshot()));
        AsrEngine created;
        if (MemoSettingsState.getInstance(context).engine.getValue() == MemoPrefs.SettingsItem.CLOUD) {
            created = new RecordingAsrEngine(16000, 1, memoId, true);
        } else {
            // 端侧（设置里没选过时的默认）：模型没装齐就停在 NEED_MODEL，模型到位后 ModelArrivalJob 经 ensureStarted 补开。
            RecognizerModel model = onDeviceModel(context);
            if (model == null) {
                engine = null;
                state.setValue(new MemoLiveState(TranscriptStatus.NEED_MODEL, merger.snapshot()));
                return;
            }
            created = new SegmentedLiveEngine(model);
        }
        engine = created;
        created.start(new Listener(created));
    }

    /** 设置里选的端侧识别模型（SenseVoice 或 Whisper）；没装齐或原生库没起来时为 null。 */
    private static RecognizerModel onDeviceModel(Context context) {
        AiModelKinds.AiModelKind kind = AiModelKinds.selectedKind(context);
        if (!AiModelKinds.isModelReady(context, kind)) return null;
        if (kind == AiModelKinds.AiModelKind.WHISPER) {
            String language = LanguageManager.getCurrentLanguage(context);
            return AiModelKinds.whisperModel(context, StringsKt.substringBefore(language, '_', language).toLowerCase(Locale.ROOT));
        }
        return kind == AiModelKinds.AiModelKind.SENSE_VOICE ? AiModelKinds.senseVoiceModel(context) : null;
    }

    /** 模型到位等情况下补开：已有流时不动。 */
    public static synchronized void ensureStarted(Context context, String memoId, int preSkip, Function0 clock, boolean paused) {
        if (engine == null || !memoId.equals(sessionId)) {
            start(INSTANCE, context, memoId, preSkip, clock, paused, 0);
        }
    }

    public static void feed(byte[] packet, short[] pcm) {
        AsrEngine e = engine;
        if (e != null) {
            e.feedAudio(packet, pcm);
        }
    }

    public static synchronized void reset() {
        AsrEngine e = engine;
        engine = null;
        sessionId = null;
        if (e != null) {
            try {
                e.cancel();
            } catch (Throwable t) {
                Log.w("MemoLive", "实时转写取消失败", t);
            }
        }
        merger.reset();
        state.setValue(new MemoLiveState(0));
    }

    private static final class Listener implements AsrEngine.Listener {
        private final AsrEngine owner;

        Listener(AsrEngine owner) {
            this.owner = owner;
        }

        @Override
        public void onStart() {
            if (engine != owner) return;
            state.setValue(new MemoLiveState(TranscriptStatus.LISTENING, state.getValue().lines));
        }

        @Override
        public void onResult(List<Utterance> utterances) {
            synchronized (MemoLiveTranscriber.class) {
                if (engine != owner) return;
                merger.addUtterances(utterances);
                state.setValue(new MemoLiveState(TranscriptStatus.LISTENING, merger.snapshot()));
            }
        }

        @Override
        public void onError(Throwable t) {
            if (engine != owner || t == null) return;
            Log.w("MemoLive", "实时转写断了", t);
            state.setValue(new MemoLiveState(TranscriptStatus.BROKEN, state.getValue().lines));
        }
    }
}
