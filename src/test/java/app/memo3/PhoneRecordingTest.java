package app.memo3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo4.ServiceLocator;

import com.oblanex.ai.memo.ai.MemoAiService;

import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import memo.audio.MemoAudioStore;
import memo.audio.MemoAudioWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/**
 * Phone-mic recording: AudioRecord (a shadow source playing a tone in bursts) -> NoiseSuppressor2 -> Opus ->
 * MemoAudioWriter under MemoStore, the same steps MemoRecordingService runs; stopping lands a record in the
 * memo database. Needs libmxopus.so (java.library.path=target/native).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneRecordingTest {
    @After
    public void tearDown() {
        ShadowAudioRecord.clearSource();
    }

    @Test
    public void recordingLandsAsRecord() throws Exception {
        long[] sample = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                for (int i = 0; i < size; i++, sample[0]++) {
                    boolean on = (sample[0] / 16000) % 2 == 0;
                    data[offset + i] = on ? (short) (8000 * Math.sin(2 * Math.PI * 440 * sample[0] / 16000.0)) : 0;
                }
                return size;
            }
        });
        Context ctx = ApplicationProvider.getApplicationContext();
        MemoAiService.asrEndpoint = "ws://127.0.0.1:9/";
        String id = UUID.randomUUID().toString();
        long startedAt = System.currentTimeMillis();
        MemoStore.appContext = ctx;
        MemoStore.state.setValue(new RecordingState(752, startedAt, id, "note", ""));

        PhoneMicRecorder recorder = new PhoneMicRecorder(
                new LevelsUpdater(2, MemoStore.INSTANCE, MemoStore.class, "onProgress", "onProgress(JI)V", 0),
                t -> { MemoStore.fail(String.valueOf(t)); return kotlin.Unit.INSTANCE; }, null);
        MemoAudioStore store = ServiceLocator.provideFileStore(ctx);
        MemoAudioWriter writer = MemoAudioStore.create(store, id, "phone", startedAt,
                ((Number) recorder.encoder.frameCount.getValue()).intValue() * 3);
        MemoStore.writer = writer;
        MemoStore.recorder = recorder;
        recorder.start(writer);
        MemoStore.state.setValue(RecordingState.copy(MemoStore.state.getValue(), RecordingStatus.RECORDING, 0L, null, null, null, null, null, 1022));

        long deadline = System.currentTimeMillis() + 10000;
        while (recorder.sampleCount < 16000L * 3 && System.currentTimeMillis() < deadline) Thread.sleep(20);
        assertTrue(recorder.sampleCount >= 16000L * 3);
        assertTrue(MemoStore.state.getValue().recordedMillis > 0);
        assertTrue(!MemoStore.state.getValue().levels.isEmpty());
        MemoStore.stopRecording();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MemoStore.finishJob.join(c));

        assertEquals(RecordingStatus.IDLE, MemoStore.state.getValue().status);
        MemoRecord record = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ServiceLocator.provideRepository(ctx).findEntry(id, c));
        assertNotNull(record);
        assertEquals("phone", record.getSource());
        assertTrue(record.getDurationSec() >= 3);
        assertEquals(18, record.getWaveform().size());
        assertTrue(ServiceLocator.provideFileStore(ctx).resolveFile(record.getAudioPath()).length() > 0);
    }
}
