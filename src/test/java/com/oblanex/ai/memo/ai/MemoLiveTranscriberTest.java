package com.oblanex.ai.memo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.memo3.MemoLiveState;
import app.memo3.TranscriptStatus;
import app.memo4.MemoSettingsState;
import android.content.Context;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import memo.MemoPrefs;
import okhttp3.OkHttpClient;
import standin.Backend;
import standin.memo.MemoBackend;

import audio.opus.OpusEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.memo.AsrStandInServer;

/**
 * Live transcription while recording: packets fed to MemoLiveTranscriber come back as live lines, from the engine the
 * memo settings name (cloud: the stand-in streaming server; on-device: SegmentedLiveEngine over the sherpa-onnx stand-in,
 * which waits in NEED_MODEL until the model is downloaded). Needs libmxopus.so and the sherpa-onnx stand-in library.
 */
@RunWith(RobolectricTestRunner.class)
public class MemoLiveTranscriberTest {
    @Test
    public void fedPacketsBecomeLiveLines() throws Exception {
        MemoSettingsState.getInstance(ApplicationProvider.getApplicationContext()).setEngine(MemoPrefs.SettingsItem.CLOUD);
        try (AsrStandInServer server = new AsrStandInServer()) {
            MemoLiveTranscriber.streamEndpoint = server.streamEndpoint();
            OpusEncoder enc = new OpusEncoder();
            MemoLiveTranscriber.start(MemoLiveTranscriber.INSTANCE, ApplicationProvider.getApplicationContext(), "live-1",
                    ((Number) enc.frameCount.getValue()).intValue() * 3, () -> 0L, false, 0);
            short[] pcm = new short[320];
            for (int f = 0; f < 300; f++) {
                // three spoken seconds, each followed by a silent one: a low voice twice, then a high one
                int hz = f < 50 || (f >= 100 && f < 150) ? 300 : f >= 200 && f < 250 ? 700 : 0;
                for (int i = 0; i < 320; i++) pcm[i] = (short) (9000 * Math.sin(2 * Math.PI * hz * (f * 320 + i) / 16000.0));
                MemoLiveTranscriber.feed(OpusEncoder.encodeFrame(enc, pcm), pcm.clone());
            }
            long deadline = System.currentTimeMillis() + 10000;
            MemoLiveState state = MemoLiveTranscriber.liveState().getValue();
            while ((state.lines.size() < 3 || state.lines.get(2).provisional) && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                state = MemoLiveTranscriber.liveState().getValue();
            }
            assertEquals(TranscriptStatus.LISTENING, state.status);
            // Each utterance once (result_type single), its speaker from the voice.
            assertEquals(3, state.lines.size());
            assertTrue(state.lines.get(0).text.contains("Voice from 0.0 s"));
            assertTrue(state.lines.get(2).text.contains("Voice from 4.0 s"));
            assertEquals(java.util.Arrays.asList("1", "1", "2"), java.util.Arrays.asList(state.lines.get(0).speakerId, state.lines.get(1).speakerId, state.lines.get(2).speakerId));
            MemoLiveTranscriber.reset();
            assertEquals(TranscriptStatus.IDLE, MemoLiveTranscriber.liveState().getValue().status);
            enc.close();
        }
    }

    @Test
    public void onDeviceEngineWaitsForModelThenTranscribes() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        MemoSettingsState.getInstance(ctx).setEngine(MemoPrefs.SettingsItem.ON_DEVICE);
        OpusEncoder enc = new OpusEncoder();
        int preSkip = ((Number) enc.frameCount.getValue()).intValue() * 3;
        MemoLiveTranscriber.start(MemoLiveTranscriber.INSTANCE, ctx, "live-2", preSkip, () -> 0L, false, 0);
        assertEquals(TranscriptStatus.NEED_MODEL, MemoLiveTranscriber.liveState().getValue().status);

        Backend backend = new Backend().add(new MemoBackend());
        AsrModelManager.setBaseUrl(backend.start());
        AsrModelManager.setClient(new OkHttpClient());
        try {
            Job job = AsrModelManager.download(ctx, AiModelKinds.AiModelKind.SENSE_VOICE);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
        } finally {
            backend.shutdown();
        }
        // What ModelArrivalJob does when the model arrives during a recording.
        MemoLiveTranscriber.ensureStarted(ctx, "live-2", preSkip, () -> 0L, false);
        short[] pcm = new short[320];
        for (int f = 0; f < 150; f++) {
            for (int i = 0; i < 320; i++) pcm[i] = f < 75 ? (short) (9000 * Math.sin(2 * Math.PI * 300 * (f * 320 + i) / 16000.0)) : 0;
            MemoLiveTranscriber.feed(OpusEncoder.encodeFrame(enc, pcm), pcm.clone());
        }
        long deadline = System.currentTimeMillis() + 10000;
        MemoLiveState state = MemoLiveTranscriber.liveState().getValue();
        while (state.lines.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            state = MemoLiveTranscriber.liveState().getValue();
        }
        assertFalse(state.lines.isEmpty());
        assertFalse(state.lines.get(0).text.isEmpty());
        MemoLiveTranscriber.reset();
        enc.close();
    }
}
