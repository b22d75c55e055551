package com.oblanex.ai.memo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import audio.opus.OpusEncoder;

import com.oblanex.ai.memo.ai.AiModelKinds.AiModelKind;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import memo.audio.MemoAudioArtifact;
import memo.audio.MemoAudioStore;
import memo.audio.MemoAudioWriter;

import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo4.ServiceLocator;

import java.util.Collections;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Backend;
import standin.memo.MemoBackend;

/**
 * On-device transcription: without models it gives null; with the SenseVoice and diarization models downloaded
 * from the stand-in backend, an Ogg/Opus memo (two voiced stretches) becomes timed segments through the
 * sherpa-onnx stand-in. Needs libmxopus.so and the stand-in libsherpa-onnx-jni.so on java.library.path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class OnDeviceAsrTest {
    private static MemoAudioArtifact artifact;

    private static File memo(Context ctx) throws Exception {
        OpusEncoder encoder = new OpusEncoder();
        MemoAudioStore store = ServiceLocator.provideFileStore(ctx);
        MemoAudioWriter writer = MemoAudioStore.create(store, "od-1", "phone", 1000L,
                ((Number) encoder.frameCount.getValue()).intValue() * 3);
        short[] pcm = new short[320];
        long n = 0;
        for (int f = 0; f < 250; f++) {
            boolean voiced = f < 75 || (f >= 150 && f < 200);
            for (int i = 0; i < 320; i++, n++) {
                pcm[i] = voiced ? (short) (9000 * Math.sin(2 * Math.PI * 300 * n / 16000.0)) : 0;
            }
            writer.writePacket(OpusEncoder.encodeFrame(encoder, pcm));
        }
        artifact = writer.finish(n);
        encoder.close();
        return store.resolveFile(artifact.audioPath);
    }

    @Test
    public void downloadedModelTranscribesMemo() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        File audio = memo(ctx);
        Object none = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                OnDeviceAsrHelper.transcribeOnDevice(OnDeviceAsrHelper.INSTANCE, ctx, "od-1", audio, 5000L, null, c, 0x10 | 0x20));
        assertNull(none);

        Backend backend = new Backend().add(new MemoBackend());
        AsrModelManager.setBaseUrl(backend.start());
        AsrModelManager.setClient(new OkHttpClient());
        try {
            for (AiModelKind kind : new AiModelKind[] {AiModelKind.SENSE_VOICE, AiModelKind.DIARIZATION}) {
                Job job = AsrModelManager.download(ctx, kind);
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
            }
        } finally {
            backend.shutdown();
        }
        AsrUtils.AsrResult result = (AsrUtils.AsrResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                OnDeviceAsrHelper.transcribeOnDevice(OnDeviceAsrHelper.INSTANCE, ctx, "od-1", audio, 5000L, null, c, 0x10 | 0x20));
        assertNotNull(result);
        assertEquals(2, result.getSegments().size());
        assertFalse(result.getText().isEmpty());
        assertEquals(0, result.getSegments().get(0).getStartSec());
        assertEquals(3, result.getSegments().get(1).getStartSec());

        // A ring memo without live lines gets them from the on-device recognizer (OfflineLiveBackfiller).
        MemoRepository repo = ServiceLocator.provideRepository(ctx);
        MemoRecord ring = new MemoRecord("od-1", "ring", "note", null, false, 1000L, artifact.durationSec, artifact.audioPath,
                Collections.emptyList(), null, null, Collections.emptyList(), Collections.emptyList(), null,
                Collections.emptyList(), ServiceLocator.provideSettingsStore(ctx).getScope(), 8 + 1024 + 2048 + 131072);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.saveArticle(ring, c));
        OfflineLiveBackfiller.INSTANCE.enqueueBackfill(ctx, ring);
        MemoRecord filled = null;
        for (int i = 0; i < 100 && (filled == null || filled.getLiveLines().isEmpty()); i++) {
            Thread.sleep(50);
            filled = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.findEntry("od-1", c));
        }
        assertEquals(2, filled.getLiveLines().size());
        assertEquals("local", filled.getSyncState());
    }
}
