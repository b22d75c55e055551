package com.oblanex.ai.memo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo3.MemoStore;
import app.memo3.PhoneMicRecorder;
import app.memo3.RecordingState;
import app.memo4.MemoSettingsState;
import app.memo4.ServiceLocator;

import com.oblanex.ai.memo.record.MemoRecordingService;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import memo.MemoPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

import standin.memo.AsrStandInServer;
import standin.memo.ChatStandInServer;

/**
 * End to end: a memo recorded the way the memo tab's record button records it (PREPARING state, then
 * MemoRecordingService with the phone mic), stopped, is transcribed (cloud engine chosen in the memo settings: the
 * stand-in speech server) and summarized (stand-in chat model) by MemoAiService; segments, transcript, title and
 * summary land in the memo database. Needs libmxopus.so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class RecordedMemoPipelineTest {
    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordingIsTranscribedAndSummarized() throws Exception {
        long[] sample = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, sample[0]++) {
                    // voiced for the first 1.5 s, then quiet
                    data[offset + i] = sample[0] < 24000 ? (short) (8000 * Math.sin(2 * Math.PI * 440 * sample[0] / 16000.0)) : 0;
                }
                return size;
            }
        });
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        MemoSettingsState.getInstance(app).setEngine(MemoPrefs.SettingsItem.CLOUD);
        try (AsrStandInServer asr = new AsrStandInServer(); ChatStandInServer chat = new ChatStandInServer()) {
            MemoAiService.asrEndpoint = asr.fileEndpoint();
            MemoLiveTranscriber.streamEndpoint = asr.streamEndpoint();
            ArkSummarizer.endpoint = chat.endpoint();
            MemoStore.appContext = app;
            String id = UUID.randomUUID().toString();
            MemoStore.state.setValue(new RecordingState(752, System.currentTimeMillis(), id, "note", ""));
            Robolectric.buildService(MemoRecordingService.class, new Intent(app, MemoRecordingService.class)).create().startCommand(0, 1);
            PhoneMicRecorder recorder = (PhoneMicRecorder) MemoStore.recorder;
            long deadline = System.currentTimeMillis() + 10000;
            while (recorder.sampleCount < 16000L * 3 && System.currentTimeMillis() < deadline) Thread.sleep(20);
            MemoStore.stopRecording();
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MemoStore.finishJob.join(c));

            MemoRecord record = null;
            deadline = System.currentTimeMillis() + 20000;
            while (System.currentTimeMillis() < deadline) {
                record = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> ServiceLocator.provideRepository(app).findEntry(id, c));
                if (record != null && ("processed".equals(record.getProcessingStatus()) || "failed".equals(record.getProcessingStatus()))) break;
                Thread.sleep(50);
            }
            assertNotNull(record);
            assertEquals("processed", record.getProcessingStatus());
            assertFalse(record.getTranscript().isEmpty());
            assertFalse(record.getTitle().isEmpty());
            assertFalse(record.getSummary().isEmpty());
            List<?> segments = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> ServiceLocator.provideRepository(app).loadTags(id, c));
            assertFalse(segments.isEmpty());
        }
    }
}
