/*
 * Wraps a native offline diarizer. diarize hands it a whole recording and turns each returned
 * segment into a SpeakerTurn with millisecond bounds and a speaker index. close releases the
 * native object once, after which diarize throws IllegalStateException.
 */
package asr;

import com.k2fsa.sherpa.onnx.OfflineSpeakerDiarization;
import com.k2fsa.sherpa.onnx.OfflineSpeakerDiarizationSegment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * 离线说话人分离.
 * */
public final class SpeakerDiarization implements AutoCloseable {
    public final OfflineSpeakerDiarization diarizer;
    @org.jetbrains.annotations.Nullable()
    public java.lang.Throwable lastError;

    public boolean closed;

    public static final Companion Companion = new Companion();

    public SpeakerDiarization(OfflineSpeakerDiarization diarizer) {
        this.diarizer = diarizer;
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            diarizer.release();
        } catch (Throwable ignored) {
        }
    }

    /**
     * [samples] 整段 float PCM. 失败时记下 lastError 并返回空表.
     * */
    public final java.util.List<SpeakerTurn> diarize(float[] samples) {
        if (closed) {
            throw new IllegalStateException("MxSpeakerDiarization \u5df2\u7ecf\u5173\u6389\u4e86");
        }
        try {
            OfflineSpeakerDiarizationSegment[] segments = diarizer.process(samples);
            ArrayList<SpeakerTurn> turns = new ArrayList<>(segments.length);
            for (OfflineSpeakerDiarizationSegment segment : segments) {
                // Start and end arrive as float seconds and are truncated to milliseconds: 1.2345
                // s becomes 1234.
                turns.add(new SpeakerTurn((long) (segment.getStart() * 1000.0F), (long) (segment.getEnd() * 1000.0F),
                        segment.getSpeaker()));
            }
            return turns;
        } catch (Throwable e) {
            // Failures do not propagate: callers see an empty list and can check lastError, which
            // keeps only the most recent error and is never cleared here.
            lastError = e;
            return (List) EmptyList.INSTANCE;
        }
    }

    public static final class Companion {
    }
}
