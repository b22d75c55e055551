package com.oblanex.ai.memo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import audio.opus.OpusEncoder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import memo.audio.OggOpusWriter;

import org.junit.Test;

import standin.memo.AsrStandInServer;

/** Live (streaming) cloud transcription against the stand-in speech server. Needs libmxopus.so. */
public class SpeechStreamClientTest {
    @Test
    public void streamsOggPagesAndGetsUtterances() throws Exception {
        try (AsrStandInServer server = new AsrStandInServer()) {
            SpeechStreamClient client = new SpeechStreamClient(new Credentials() { }, server.streamEndpoint());
            CountDownLatch ready = new CountDownLatch(1);
            CountDownLatch done = new CountDownLatch(1);
            List<Utterance> got = new ArrayList<>();
            client.connect("rec-9", false, new SpeechListenerAdapter(new AsrEngine.Listener() {
                public void onStart() { ready.countDown(); }
                public void onResult(List<Utterance> utterances) {
                    synchronized (got) { got.clear(); got.addAll(utterances); }
                    if (!utterances.isEmpty()) done.countDown();
                }
                public void onError(Throwable t) { done.countDown(); }
            }));
            OpusEncoder enc = new OpusEncoder();
            int lookahead = ((Number) enc.frameCount.getValue()).intValue();
            OggOpusWriter ogg = new OggOpusWriter(lookahead * 3, 7);
            short[] pcm = new short[320];
            for (int f = 0; f < 100; f++) {
                for (int i = 0; i < 320; i++) pcm[i] = (short) (9000 * Math.sin(2 * Math.PI * 300 * (f * 320 + i) / 16000.0));
                ogg.pendingPackets.add(OpusEncoder.encodeFrame(enc, pcm));
                if (ogg.pendingPackets.size() >= 10) client.sendAudio(ogg.flush());
            }
            assertTrue(ready.await(5, TimeUnit.SECONDS));
            client.sendFinalAudio(null);
            assertTrue(done.await(5, TimeUnit.SECONDS));
            synchronized (got) {
                assertEquals(1, got.size());
                assertTrue(got.get(0).getText().contains("Voice from 0.0 s"));
            }
            client.dispose();
            enc.close();
            assertEquals("single", server.lastRequest.getJSONObject("request").getString("result_type"));
        }
    }
}
