package asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.k2fsa.sherpa.onnx.FastClusteringConfig;
import com.k2fsa.sherpa.onnx.OfflineSpeakerDiarization;
import com.k2fsa.sherpa.onnx.OfflineSpeakerDiarizationConfig;
import com.k2fsa.sherpa.onnx.OfflineSpeakerSegmentationModelConfig;
import com.k2fsa.sherpa.onnx.OfflineSpeakerSegmentationPyannoteModelConfig;
import com.k2fsa.sherpa.onnx.SpeakerEmbeddingExtractorConfig;

import java.util.List;

import org.junit.Test;

/** On-device segmentation and diarization over the sherpa-onnx stand-in (needs libsherpa-onnx-jni.so stand-in). */
public class SegmentedAsrTest {
    /** 1 s of 300 Hz tone, 1 s silence, 1 s of 2 kHz tone. */
    static short[] twoVoices() {
        short[] pcm = new short[48000];
        for (int i = 0; i < 16000; i++) pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 300 * i / 16000.0));
        for (int i = 32000; i < 48000; i++) pcm[i] = (short) (8000 * Math.sin(2 * Math.PI * 2000 * i / 16000.0));
        return pcm;
    }

    @Test
    public void segmentsSpeechAndTranscribesEachSegment() {
        SegmentedAsr asr = SegmentedAsr.Factory.create(SegmentedAsr.Factory,
                new RecognizerModel.SenseVoiceModel("vad.onnx", "model.onnx", "tokens.txt"), 2, 0.5F);
        assertNotNull(asr);
        short[] pcm = twoVoices();
        asr.acceptWaveform(pcm, pcm.length);
        List<AsrSegment> segments = asr.flush();
        assertEquals(2, segments.size());
        assertTrue(segments.get(0).text.contains("seconds"));
        assertTrue(segments.get(1).startMillis >= 1900);
        asr.close();
    }

    @Test
    public void diarizationSeparatesTheTwoVoices() {
        OfflineSpeakerDiarizationConfig config = new OfflineSpeakerDiarizationConfig(
                new OfflineSpeakerSegmentationModelConfig(new OfflineSpeakerSegmentationPyannoteModelConfig("seg.onnx")),
                new SpeakerEmbeddingExtractorConfig("emb.onnx", 2), new FastClusteringConfig(-1, 0.5F), 0.3F, 0.5F);
        SpeakerDiarization d = new SpeakerDiarization(new OfflineSpeakerDiarization(null, config));
        short[] pcm = twoVoices();
        float[] f = new float[pcm.length];
        for (int i = 0; i < pcm.length; i++) f[i] = pcm[i] / 32768f;
        List<SpeakerTurn> turns = d.diarize(f);
        assertEquals(2, turns.size());
        assertTrue(turns.get(0).speaker != turns.get(1).speaker);
        d.close();
    }
}
