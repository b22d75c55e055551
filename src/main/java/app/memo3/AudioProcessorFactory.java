/*
 * Builds the audio processor for ring recording. When the Opus native library reports no load
 * error, it tries to construct an AudioCodec. If the library failed, or that constructor throws,
 * it logs a warning and returns a PassthroughCodec instead, so callers always get a processor
 * back.
 */
package app.memo3;

import android.util.Log;

import com.oblanex.ai.opus.OpusNative;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import memo.audio.AudioCodec;
import memo.audio.RingAudioProcessor;
import memo.audio.PassthroughCodec;
import kotlin.jvm.internal.FunctionReference;

public final class AudioProcessorFactory extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        if (OpusNative.loadError == null) {
            Object codec;
            try {
                codec = new AudioCodec();
            } catch (Throwable failure) {
                codec = ResultKt.createFailure(failure);
            }
            // A throwing constructor leaves a Result.Failure in codec, while a built codec is not
            // a Failure, so this one check covers both outcomes.
            Throwable error = codec instanceof Result.Failure ? ((Result.Failure) codec).exception : null;
            if (error != null) {
                Log.w("RingAudioProcessor", "增益层建不出来，本条退回原样透传", error);
                codec = new PassthroughCodec();
            }
            return (RingAudioProcessor) codec;
        }
        Log.w("RingAudioProcessor", "本机没有可用的 Opus 原生库，戒指录音退回原样透传");
        return new PassthroughCodec();
    }

    public AudioProcessorFactory(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
