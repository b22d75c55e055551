package app.memo3;

import android.util.Log;

import com.oblanex.ai.opus.OpusNative;

import base.Result;
import base.ResultKt;
import functions.Function0;
import memo.audio.AudioCodec;
import memo.audio.AudioProcessor;
import memo.audio.PassthroughCodec;
import runtime.FunctionReference;

public final class AudioProcessorFactory extends FunctionReference implements Function0 {
    @Override
    public final Object invoke() {
        AudioProcessor.Factory factory = (AudioProcessor.Factory) this.receiver;
        factory.getClass();
        // Without a loaded Opus native library, no codec is built and audio passes through
        // unchanged.
        if (OpusNative.loadError == null) {
            Object codec;
            try {
                codec = new AudioCodec();
            } catch (Throwable failure) {
                codec = ResultKt.createFailure(failure);
            }
            Throwable error = Result.exceptionOrNull(codec);
            if (error != null) {
                Log.w("RingAudioProcessor", "增益层建不出来，本条退回原样透传", error);
                codec = new PassthroughCodec();
            }
            return (AudioProcessor) codec;
        }
        Log.w("RingAudioProcessor", "本机没有可用的 Opus 原生库，戒指录音退回原样透传");
        return new PassthroughCodec();
    }

    public AudioProcessorFactory(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
