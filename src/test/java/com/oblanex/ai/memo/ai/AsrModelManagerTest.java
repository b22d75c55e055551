package com.oblanex.ai.memo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.oblanex.ai.memo.ai.AiModelKinds.AiModelKind;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Backend;
import standin.memo.MemoBackend;

/** On-device model download from the stand-in backend: state flow, installed files (the speaker model with the recognizer), delete, error paths. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, manifest = Config.NONE)
public class AsrModelManagerTest {
    private final Backend backend = new Backend();
    private final MemoBackend memo = new MemoBackend();

    @Before
    public void setUp() throws Exception {
        backend.add(memo);
        AsrModelManager.setBaseUrl(backend.start());
        AsrModelManager.setClient(new OkHttpClient());
    }

    @After
    public void tearDown() throws Exception {
        backend.shutdown();
    }

    private static void join(Job job) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.join(c));
    }

    @Test
    public void downloadInstallsModelAndDeleteRemovesIt() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        assertFalse(AiModelKinds.isDownloaded(ctx, AiModelKind.SENSE_VOICE));
        assertNull(AiModelKinds.senseVoiceModel(ctx));
        join(AsrModelManager.download(ctx, AiModelKind.SENSE_VOICE));
        assertEquals(new AsrModelState.Ready(AiModelKind.SENSE_VOICE), AsrModelManager.getState().getValue());
        assertTrue(AiModelKinds.isDownloaded(ctx, AiModelKind.SENSE_VOICE));
        assertTrue(AiModelKinds.isModelReady(ctx, AiModelKinds.selectModel(ctx)));
        assertNotNull(AiModelKinds.senseVoiceModel(ctx));
        assertNotNull(AiModelKinds.findDiarizationModel(ctx)); // the speaker model comes with the recognizer
        assertEquals(2, memo.modelDownloads);

        assertTrue(AsrModelManager.deleteModel(ctx, AiModelKind.SENSE_VOICE));
        assertFalse(AiModelKinds.isDownloaded(ctx, AiModelKind.SENSE_VOICE));
        assertEquals(AsrModelState.Idle.INSTANCE, AsrModelManager.getState().getValue());
    }

    @Test
    public void withdrawnOrBrokenArchiveFails() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        memo.truncated.add("diarization");
        join(AsrModelManager.download(ctx, AiModelKind.DIARIZATION));
        assertEquals(new AsrModelState.Failed(AiModelKind.DIARIZATION, AsrModelState.FailureReason.CORRUPT),
                AsrModelManager.getState().getValue());
        assertNull(AiModelKinds.findDiarizationModel(ctx));
        memo.withdrawn.add("whisper");
        join(AsrModelManager.download(ctx, AiModelKind.WHISPER));
        assertEquals(new AsrModelState.Failed(AiModelKind.WHISPER, AsrModelState.FailureReason.UNAVAILABLE),
                AsrModelManager.getState().getValue());
        AsrModelManager.clear();
        assertEquals(AsrModelState.Idle.INSTANCE, AsrModelManager.getState().getValue());
    }
}
