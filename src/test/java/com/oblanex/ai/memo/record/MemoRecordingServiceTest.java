package com.oblanex.ai.memo.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo3.MemoStore;
import app.memo3.PhoneMicRecorder;
import app.memo3.RecordingState;
import app.memo3.RecordingStatus;
import app.memo4.ServiceLocator;

import com.oblanex.ai.memo.ai.MemoAiService;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Phone-mic recording through the foreground service, started the way the memo tab's record button does
 * (MemoRecordFragment.startRecording: PREPARING state with a new id, then startForegroundService): the service shows its
 * notification, opens the mic, and a stop lands the record in the memo database with its audio.
 * Needs libmxopus.so on java.library.path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.oblanex.app.OblaNexApplication.class)
public class MemoRecordingServiceTest {
    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void serviceRecordsAndStopLandsRecord() throws Exception {
        long[] sample = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, sample[0]++) {
                    data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample[0] / 16000.0));
                }
                return size;
            }
        });
        Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        MemoAiService.asrEndpoint = "ws://127.0.0.1:9/";
        // What the record button does before starting the service.
        MemoStore.appContext = app;
        String id = UUID.randomUUID().toString();
        MemoStore.state.setValue(new RecordingState(752, System.currentTimeMillis(), id, "note", ""));

        MemoRecordingService service = Robolectric.buildService(MemoRecordingService.class,
                new Intent(app, MemoRecordingService.class)).create().startCommand(0, 1).get();
        assertNotNull(Shadows.shadowOf(service).getLastForegroundNotification());
        assertEquals(RecordingStatus.RECORDING, MemoStore.state.getValue().status);

        PhoneMicRecorder recorder = (PhoneMicRecorder) MemoStore.recorder;
        long deadline = System.currentTimeMillis() + 10000;
        while (recorder.sampleCount < 16000L * 2 && System.currentTimeMillis() < deadline) Thread.sleep(20);
        assertTrue(recorder.sampleCount >= 16000L * 2);

        MemoStore.stopRecording();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MemoStore.finishJob.join(c));
        assertEquals(RecordingStatus.IDLE, MemoStore.state.getValue().status);
        MemoRecord record = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ServiceLocator.provideRepository(app).findEntry(id, c));
        assertNotNull(record);
        assertEquals("phone", record.getSource());
        assertTrue(record.getDurationSec() >= 2);
        assertTrue(ServiceLocator.provideFileStore(app).resolveFile(record.getAudioPath()).length() > 0);
    }
}
