package com.oblanex.ai.memo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo4.MemoSettingsState;
import app.memo4.ServiceLocator;

import audio.opus.OpusEncoder;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import memo.audio.MemoAudioArtifact;
import memo.audio.MemoAudioStore;
import memo.audio.MemoAudioWriter;
import memo.MemoPrefs;

import java.io.File;
import okhttp3.OkHttpClient;
import standin.Backend;
import standin.memo.MemoBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.memo.AsrStandInServer;
import standin.memo.ChatStandInServer;

/**
 * The pipeline: a recorded memo (Ogg/Opus, two voiced seconds then silence) is transcribed by the
 * engine the memo settings name (cloud: the stand-in speech server; on-device: the sherpa-onnx stand-in with the
 * model downloaded from the stand-in backend) and summarized by the stand-in chat model; transcript, segments,
 * title and summary land in the memo database. Needs libmxopus.so (and the sherpa-onnx stand-in library).
 */
@RunWith(RobolectricTestRunner.class)
public class MemoAiServiceTest {
    @Test
    public void recordGetsTranscriptAndSummary() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        MemoSettingsState.getInstance(ctx).setEngine(MemoPrefs.SettingsItem.CLOUD);
        MemoRecord record = recordMemo(ctx, "ai-1");
        MemoRepository repo = ServiceLocator.provideRepository(ctx);
        String id = record.getId();

        try (AsrStandInServer asr = new AsrStandInServer(); ChatStandInServer chat = new ChatStandInServer()) {
            MemoAiService.asrEndpoint = asr.fileEndpoint();
            ArkSummarizer.endpoint = chat.endpoint();
            Job job = MemoAiService.processRecord(ctx, record);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
        }
        MemoRecord done = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.findEntry(id, c));
        List<?> segments = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.loadTags(id, c));
        assertEquals(1, segments.size());
        assertFalse(done.getTranscript().isEmpty());
        assertFalse(done.getTitle().isEmpty());
        assertTrue(done.getSummary().startsWith(done.getTitle()));
        assertEquals("processed", done.getProcessingStatus());
    }

    @Test
    public void onDeviceEngineNeedsTheModelThenTranscribes() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        MemoSettingsState.getInstance(ctx).setEngine(MemoPrefs.SettingsItem.ON_DEVICE);
        MemoRecord record = recordMemo(ctx, "ai-3");
        MemoRepository repo = ServiceLocator.provideRepository(ctx);
        try (ChatStandInServer chat = new ChatStandInServer()) {
            ArkSummarizer.endpoint = chat.endpoint();
            // The cloud host is unreachable: the on-device engine must not use it.
            MemoAiService.asrEndpoint = "ws://127.0.0.1:9/";
            // No model yet: the record cannot be transcribed on the phone.
            Job first = MemoAiService.processRecord(ctx, record);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> first.join(c));
            MemoRecord failed = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.findEntry("ai-3", c));
            assertEquals("failed", failed.getProcessingStatus());

            // The models come from the stand-in backend (as the settings page downloads them); then the memo goes through.
            Backend backend = new Backend().add(new MemoBackend());
            AsrModelManager.setBaseUrl(backend.start());
            AsrModelManager.setClient(new OkHttpClient());
            try {
                for (AiModelKinds.AiModelKind kind : new AiModelKinds.AiModelKind[] {AiModelKinds.AiModelKind.SENSE_VOICE, AiModelKinds.AiModelKind.DIARIZATION}) {
                    Job job = AsrModelManager.download(ctx, kind);
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
                }
            } finally {
                backend.shutdown();
            }
            Job second = MemoAiService.processRecord(ctx, record);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> second.join(c));
        }
        MemoRecord done = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.findEntry("ai-3", c));
        List<?> segments = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.loadTags("ai-3", c));
        assertEquals(1, segments.size());
        assertFalse(done.getTranscript().isEmpty());
        assertFalse(done.getTitle().isEmpty());
        assertEquals("processed", done.getProcessingStatus());
    }

    /** A phone memo: two voiced seconds, then two silent ones, saved as Ogg/Opus and as a record. */
    private static MemoRecord recordMemo(Context ctx, String id) throws Exception {
        MemoRepository repo = ServiceLocator.provideRepository(ctx);
        OpusEncoder encoder = new OpusEncoder();
        MemoAudioWriter writer = MemoAudioStore.create(ServiceLocator.provideFileStore(ctx), id, "phone", 1000L,
                ((Number) encoder.frameCount.getValue()).intValue() * 3);
        short[] pcm = new short[320];
        long n = 0;
        for (int f = 0; f < 200; f++) {
            for (int i = 0; i < 320; i++, n++) {
                pcm[i] = f < 100 ? (short) (9000 * Math.sin(2 * Math.PI * 300 * n / 16000.0)) : 0;
            }
            writer.writePacket(OpusEncoder.encodeFrame(encoder, pcm));
        }
        MemoAudioArtifact artifact = writer.finish(n);
        encoder.close();
        MemoRecord record = new MemoRecord(id, "phone", "note", null, false, 1000L, artifact.durationSec,
                artifact.audioPath, Collections.emptyList(), null, null, Collections.emptyList(), Collections.emptyList(),
                null, Collections.emptyList(), ServiceLocator.provideSettingsStore(ctx).getScope(), 8 + 1024 + 2048 + 131072);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.saveArticle(record, c));
        return record;
    }

    @Test
    public void unreachableSpeechServerMarksFailed() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        MemoSettingsState.getInstance(ctx).setEngine(MemoPrefs.SettingsItem.CLOUD);
        MemoRepository repo = ServiceLocator.provideRepository(ctx);
        MemoRecord record = new MemoRecord("ai-2", "phone", "note", null, false, 2000L, 1, "memo/audio/none.opus",
                Collections.emptyList(), null, null, Collections.emptyList(), Collections.emptyList(), null,
                Collections.emptyList(), ServiceLocator.provideSettingsStore(ctx).getScope(), 8 + 1024 + 2048 + 131072);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.saveArticle(record, c));
        MemoAiService.asrEndpoint = "ws://127.0.0.1:9/";
        Job job = MemoAiService.processRecord(ctx, record);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
        MemoRecord done = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.findEntry("ai-2", c));
        assertEquals("failed", done.getProcessingStatus());
    }
}
