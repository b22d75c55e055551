package app.memo3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.memo.model.MemoRecord;
import app.memo2.MemoRepository;
import app.memo4.ServiceLocator;

import audio.opus.OpusEncoder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Ring audio: an offline ring session (as the BLE RingRecorder drives it: loadString = open, saveBytes = one
 * 40-byte Opus packet, setBounds = progress, hasKey = complete) becomes a memo of kind "ring" in the database;
 * a session whose packet count does not match is discarded. Needs libmxopus.so.
 */
@RunWith(RobolectricTestRunner.class)
public class RingSessionTest {
    @Test
    public void ringPacketsBecomeMemo() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        MemoRepository repo = ServiceLocator.provideRepository(ctx);
        MemoRingSink sink = new MemoRingSink(ServiceLocator.provideFileStore(ctx), record -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.saveArticle((MemoRecord) record, c));
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return kotlin.Unit.INSTANCE;
        }, new LiveTranscriber.LiveTranscriberImpl(ctx));

        OpusEncoder ring = new OpusEncoder();
        short[] pcm = new short[320];
        String id = sink.loadString(5000L, "AA:BB:CC:DD:EE:FF");
        assertNotNull(id);
        int packets = 150; // 3 s
        for (int f = 0; f < packets; f++) {
            for (int i = 0; i < 320; i++) pcm[i] = (short) (7000 * Math.sin(2 * Math.PI * 250 * (f * 320 + i) / 16000.0));
            assertTrue(sink.saveBytes(id, OpusEncoder.encodeFrame(ring, pcm)));
            sink.setBounds(1, 1, f + 1, packets);
        }
        assertEquals(packets, MemoRingSync.progress.getValue().getPacketIndex());
        assertTrue(sink.hasKey(packets, id));
        assertNull(MemoRingSync.progress.getValue());

        MemoRecord memo = (MemoRecord) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.findEntry(id, c));
        assertNotNull(memo);
        assertEquals("ring", memo.getSource());
        assertEquals(3, memo.getDurationSec());
        assertEquals(5000L, memo.getCreatedAt());
        assertTrue(ServiceLocator.provideFileStore(ctx).resolveFile(memo.getAudioPath()).length() > 0);

        // a transfer that announces more packets than arrived is discarded
        String bad = sink.loadString(6000L, "AA:BB:CC:DD:EE:FF");
        for (int f = 0; f < 10; f++) sink.saveBytes(bad, OpusEncoder.encodeFrame(ring, pcm));
        assertFalse(sink.hasKey(11, bad));
        assertNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> repo.findEntry(bad, c)));
        ring.close();
    }
}
