package com.oblanex.ai.memo.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import audio.opus.OpusEncoder;

import java.io.File;
import java.nio.file.Files;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import memo.audio.MemoAudioArtifact;
import memo.audio.MemoAudioStore;
import memo.audio.MemoAudioWriter;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.memo.AsrStandInServer;

/** Cloud file transcription against the stand-in speech server. Needs libmxopus.so. */
public class AsrWebSocketClientTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    File recordTone(int voicedFrames, int silentFrames) throws Exception {
        MemoAudioStore store = new MemoAudioStore(tmp.getRoot());
        OpusEncoder enc = new OpusEncoder();
        int lookahead = ((Number) enc.frameCount.getValue()).intValue();
        MemoAudioWriter w = MemoAudioStore.create(store, "r", "phone", 1L, lookahead * 3);
        short[] pcm = new short[320];
        for (int f = 0; f < voicedFrames + silentFrames; f++) {
            for (int i = 0; i < 320; i++) {
                pcm[i] = f < voicedFrames ? (short) (9000 * Math.sin(2 * Math.PI * 300 * (f * 320 + i) / 16000.0)) : 0;
            }
            w.writePacket(OpusEncoder.encodeFrame(enc, pcm));
        }
        for (Object p : enc.encodeAll()) w.writePacket((byte[]) p);
        MemoAudioArtifact art = w.finish((voicedFrames + silentFrames) * 320L);
        enc.close();
        return new File(tmp.getRoot(), art.audioPath);
    }

    static AsrUtils.AsrResult recognize(AsrWebSocketClient client, File ogg, float[] progress) throws InterruptedException {
        return (AsrUtils.AsrResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> client.recognize(ogg, "rec-1", 4000L, true, f -> { progress[0] = f; return Unit.INSTANCE; }, c));
    }

    @Test
    public void frameCodecRoundTrip() throws Exception {
        byte[] frame = FrameCodec.encodeTextFrame("{\"a\":1}");
        assertEquals(1, (frame[1] & 0xFF) >>> 4);
        // a server frame built like the stand-in's decodes to the same payload
        byte[] gz = FrameCodec.gzipCompress("{\"x\":\"y\"}".getBytes("UTF-8"));
        byte[] resp = new byte[12 + gz.length];
        resp[0] = 0x11; resp[1] = (byte) (0x90 | 3); resp[2] = 0x11;
        resp[4] = (byte) 0xFF; resp[5] = (byte) 0xFF; resp[6] = (byte) 0xFF; resp[7] = (byte) 0xFE;
        resp[11] = (byte) gz.length;
        System.arraycopy(gz, 0, resp, 12, gz.length);
        FrameCodec.ParsedFrame.ResponseFrame r = (FrameCodec.ParsedFrame.ResponseFrame) FrameCodec.decodeFrame(resp);
        assertEquals("{\"x\":\"y\"}", r.getPayload());
        assertTrue(r.isLastPacket());
        try {
            FrameCodec.decodeFrame(new byte[]{0x11});
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void transcribesARecordingFromTheStandIn() throws Exception {
        File ogg = recordTone(100, 100);
        try (AsrStandInServer server = new AsrStandInServer()) {
            AsrWebSocketClient client = new AsrWebSocketClient(new Credentials() { }, server.fileEndpoint());
            float[] progress = {-1};
            AsrUtils.AsrResult result = recognize(client, ogg, progress);
            // two voiced seconds, then silence: one utterance covering 0..2 s
            assertEquals(1, result.getSegments().size());
            assertEquals(0, result.getSegments().get(0).getStartSec());
            assertEquals(2, result.getSegments().get(0).getEndSec());
            assertEquals("1", result.getSegments().get(0).getSpeakerId());
            assertTrue(result.getText().contains("0.0 s to 2.0 s"));
            assertEquals("rec-1", server.lastRequest.getJSONObject("user").getString("uid"));
        }
    }

    @Test
    public void theHandshakeCarriesTheApiHeaders() throws Exception {
        File ogg = recordTone(50, 50);
        try (AsrStandInServer server = new AsrStandInServer()) {
            AsrWebSocketClient client = new AsrWebSocketClient(new Credentials() { }, server.fileEndpoint());
            recognize(client, ogg, new float[1]);
            RecordedRequest handshake = server.server.takeRequest();
            assertEquals("YOUR_API_KEY", handshake.getHeader("X-Api-Key"));
            assertEquals("volc.bigasr.sauc.duration", handshake.getHeader("X-Api-Resource-Id"));
        }
    }

    @Test
    public void aServerErrorFailsTheRecognition() throws Exception {
        File empty = tmp.newFile("empty.opus");
        Files.write(empty.toPath(), new byte[0]);
        try (AsrStandInServer server = new AsrStandInServer()) {
            AsrWebSocketClient client = new AsrWebSocketClient(new Credentials() { }, server.fileEndpoint());
            try {
                recognize(client, empty, new float[1]);
                fail();
            } catch (Exception e) {
                assertTrue(e instanceof CloudApiException);
                assertFalse(e.getMessage().isEmpty());
            }
        }
    }
}
