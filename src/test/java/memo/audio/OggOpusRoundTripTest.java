package memo.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import audio.opus.OpusDecoder;
import audio.opus.OpusEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Needs libmxopus.so and libmxlame.so on java.library.path (src/main/c, see README). */
public class OggOpusRoundTripTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static MemoAudioArtifact record(MemoAudioStore store, int frames) throws Exception {
        OpusEncoder enc = new OpusEncoder();
        int lookahead = ((Number) enc.frameCount.getValue()).intValue();
        MemoAudioWriter w = MemoAudioStore.create(store, "rec1", "phone", System.currentTimeMillis(), lookahead * 3);
        short[] pcm = new short[320];
        for (int f = 0; f < frames; f++) {
            for (int i = 0; i < 320; i++) pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (f * 320 + i) / 16000.0));
            w.writePacket(OpusEncoder.encodeFrame(enc, pcm));
        }
        for (Object p : enc.encodeAll()) w.writePacket((byte[]) p);
        MemoAudioArtifact art = w.finish(frames * 320L);
        enc.close();
        return art;
    }

    @Test
    public void pcmToOggOpusAndBackKeepsTheLength() throws Exception {
        MemoAudioStore store = new MemoAudioStore(tmp.getRoot());
        MemoAudioArtifact art = record(store, 50);
        List<byte[]> packets = new ArrayList<>();
        OggOpusInfo info = OggOpusReader.readOpusInfo(new File(tmp.getRoot(), art.audioPath), p -> { packets.add(p); return Unit.INSTANCE; });
        assertEquals(16000L, info.playableSamples16k);
        OpusDecoder dec = new OpusDecoder();
        short[] out = new short[320];
        long decoded = 0;
        double energy = 0;
        for (byte[] p : packets) {
            int n = dec.decode(p, out);
            decoded += n;
            for (int i = 0; i < n; i++) energy += out[i] * (double) out[i];
        }
        dec.close();
        // decoded minus the encoder delay is the PCM that went in (plus the padding frame)
        assertTrue(decoded - info.preSkip48k / 3 >= 16000);
        assertTrue(Math.sqrt(energy / decoded) > 1000);
    }

    @Test
    public void exportsAMemoAsMp3() throws Exception {
        MemoAudioStore store = new MemoAudioStore(tmp.getRoot());
        MemoAudioArtifact art = record(store, 100);
        File mp3 = tmp.newFile("x.mp3");
        try (FileOutputStream fo = new FileOutputStream(mp3)) {
            Mp3Exporter.exportMp3(store, art.audioPath, fo, null, new Continuation<Object>() {
                public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
                public void resumeWith(Object o) { }
            });
        }
        byte[] b = Files.readAllBytes(mp3.toPath());
        assertTrue(b.length > 1000);
        assertEquals((byte) 0xFF, b[0]);
        assertEquals(0xE0, b[1] & 0xE0);
    }

    @Test
    public void mergesTwoRecordingsAndRestoresFromTheRawStream() throws Exception {
        MemoAudioStore store = new MemoAudioStore(tmp.getRoot());
        MemoAudioArtifact a = record(store, 50);
        MemoAudioArtifact b = record(store, 25);
        MemoMergedAudio merged = (MemoMergedAudio) kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AudioMerger.INSTANCE.mergeRecordings(store, java.util.Arrays.asList(a.audioPath, b.audioPath),
                        "merged", "phone", 1L, (m, c2) -> m, c));
        assertEquals(a.packetCount + b.packetCount, merged.artifact.packetCount);
        OggOpusInfo info = OggOpusReader.readOpusInfo(new File(tmp.getRoot(), merged.artifact.audioPath), p -> Unit.INSTANCE);
        // every packet plays, except the padding at the end of the last source
        assertEquals((a.packetCount + b.packetCount) * 320L - (b.packetCount * 320L - 25 * 320L), info.playableSamples16k);

        File raw = store.rawAudioFile(merged.artifact.audioPath);
        File copy = tmp.newFile("download.raw");
        Files.copy(raw.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        String[] restored = new String[1];
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> {
                    try {
                        return AudioRestorer.INSTANCE.restoreAudio(store, copy, "restored", "phone", 2L, info.preSkip48k,
                                info.playableSamples16k, merged.artifact.sha256, (path, c2) -> { restored[0] = path; return Unit.INSTANCE; }, c);
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(e);
                    }
                });
        OggOpusInfo back = OggOpusReader.readOpusInfo(new File(tmp.getRoot(), restored[0]), p -> Unit.INSTANCE);
        assertEquals(info.playableSamples16k, back.playableSamples16k);
    }

    @Test
    public void playerReportsTheLengthAndTakesASpeedChange() throws Exception {
        MemoAudioStore store = new MemoAudioStore(tmp.getRoot());
        MemoAudioArtifact art = record(store, 50);
        MemoPlayer player = new MemoPlayer(store.rawAudioFile(art.audioPath));
        assertEquals(art.packetCount * 20L, ((MemoPlaybackState) player.state.getValue()).durationMillis);
        new app.memo.ui2.PlaybackSpeedChanged(player).invoke(1.5f);
        assertEquals(1.5f, ((MemoPlaybackState) player.state.getValue()).speed, 0.0001f);
    }
}
