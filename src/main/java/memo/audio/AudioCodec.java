/*
 * Transcodes Opus packets: processPacket decodes each packet into a 320-sample frame, slides it
 * into the noise suppressor's two-frame input, and passes the suppressor's output to encode.
 * encode applies gain and a tanh soft limiter, tracks levels and re-encodes the frame. flush
 * pushes one silent frame through the suppressor to drain the overlap it still holds, then appends
 * what the encoder returns from encodeAll. The decoder, the frame buffer and the suppressor's
 * arrays are reused on every call, so calls must not overlap. close releases both Opus objects.
 */
package memo.audio;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import audio.opus.OpusDecoder;
import audio.opus.OpusEncoder;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 速记音频转码器:解码 Opus 包,逐帧降噪,经增益与软限幅后重新编码,并按帧窗口记录峰值电平。
 */
public final class AudioCodec implements RingAudioProcessor {

    /** 软限幅拐点 */
    private static final double LIMITER_THRESHOLD = 0.6;
    /** 软限幅上限 */
    private static final double LIMITER_CEILING = 1.0;
    /** 每隔多少帧记录一次峰值 */
    private static final int LEVEL_WINDOW_FRAMES = 5;

    public final NoiseSuppressor2 suppressor = new  NoiseSuppressor2();
    public  final short[] frameBuffer = new short[320];

    public  final  OpusDecoder opusCodec =  new OpusDecoder();

    public final OpusEncoder opusEncoder; // 用完必须 close
    /** 当前窗口内的峰值 */
    public int peakLevel;
    /**
     * Counts the frames encoded so far; every fifth frame closes a level window.
     */
    public long frameIndex;

    /**
     * Holds one entry per completed 5-frame window: the largest pcmRms value seen in that window.
     */
    public final ArrayList<Integer> peakHistory = new ArrayList<>();
    public Function2<? super short[], ? super byte[], Unit> callback;

    public AudioCodec() {
        try {
            // If the encoder cannot be created, the decoder built above is closed before
            // rethrowing, so a failed construction does not leave it open.
            opusEncoder =  new OpusEncoder();
        } catch (Throwable e) {
            opusCodec.close();
            throw e;
        }
    }

    @Override
    public int startOffset() {
        return ((Number) opusEncoder.frameCount.getValue()).intValue() * 3 + 960;
    }

    @Override public boolean isTranscoding(){return true;}

    @Override public void setFrameListener(Function2<? super short[], ? super byte[], Unit> fn) {
        this.callback = fn;
    }
    
    /** 增益与软限幅后编码一帧,记录峰值,并把编码用的 PCM 与编码结果回调给监听者. */
    public byte[] encode(short[] pcm) {
         double gain = GainConfig.gain, offset = GainConfig.offset;
         for(int i=0,len=pcm.length;i<len;i++){
                // With gain ≈ 6.31, sample 1000 becomes 0.0305, then 0.193; that is under the 0.6
                // knee, so it is written back as 6309. Sample 8192 becomes 0.25, then 1.577; that
                // is over the knee, so y = 0.6 + 0.4·tanh(2.44) ≈ 0.994, and it is written back as
                // about 32570.
                double pcmSample = pcm[i] / 32768.0;
                double gainProcessedSample = pcmSample * gain;
                double sign = Math.signum(gainProcessedSample),threshold = LIMITER_THRESHOLD;
                double x = Math.abs(gainProcessedSample);
                if (x>threshold){
                    // 超过拐点的部分用 tanh 压向上限
                    double normalize = LIMITER_CEILING-threshold;
                    double y = threshold+normalize*Math.tanh((x-threshold)/normalize);
                    gainProcessedSample =  sign*y;
                }
                // The result is written back into pcm, so the caller's array holds the processed
                // frame afterwards; from processPacket and flush, that array is the suppressor's
                // reused pcmOut.
                pcm[i] = (short) RangesKt.coerceIn(MathKt.roundToInt(gainProcessedSample*32767.0),-32768,32767);
         }
        int peak = AudioLevels.pcmRms(pcm);
        if (peak > peakLevel) peakLevel = peak;
        // A trailing window of fewer than five frames is not appended.
        if (++frameIndex % LEVEL_WINDOW_FRAMES == 0L) {
            peakHistory.add(peakLevel);
            peakLevel = 0;
        }
        byte[] packet=OpusEncoder.encodeFrame(opusEncoder,pcm);
        // The listener gets the same pcm array that the next frame overwrites, so it must copy
        // anything it keeps.
        Function2<? super short[], ? super byte[], Unit> listener = callback;
        if (listener != null) {
            listener.invoke(pcm, packet);
        }
        return packet;
    }

    @Override
    public List<byte[]> processPacket(byte[] packet) {
        short[] frame = frameBuffer;
        try{
            // A decode error, or a frame of any length other than 320, is replaced by silence, so
            // every packet still yields one output frame and timing stays aligned.
            int samples=opusCodec.decode(packet,frame);
            if (samples!=320){
                Arrays.fill(frame,0,frame.length,(short) 0);
            }
        }catch (Throwable e) {
            Arrays.fill(frame,0,frame.length,(short) 0);
        }
        var input = suppressor.input;
        if (frame.length!=320){
            throw new IllegalArgumentException("降噪一次只吃 320 个采样，实际 " + frame.length);
        }
        // Keeps the previous frame in input[0..319] and puts the new one, scaled to [-1, 1), in
        // input[320..639]; the suppressor analyses this 640-sample span on each call.
        System.arraycopy(input, 320, input, 0, 320);
        for(int i=0;i<320;i++){
            input[i+320] = frame[
                    i] / 32768.0;
        }
        return  CollectionsKt.listOf( encode( suppressor.process())) ;
    }
    @Override
    public List<byte[]> flush() {
        var input = suppressor.input;
        // Shifting in a zero frame lets the suppressor emit the overlap half it still holds from
        // the last real frame.
        System.arraycopy(input, 320, input, 0, 320);
        Arrays.fill(input, 320, 640, (double) 0);
        byte[] packet = encode(suppressor.process());
        return  CollectionsKt.plus(CollectionsKt.listOf(packet), (Iterable<byte[]>) opusEncoder.encodeAll());
    }

    @Override public void close() {
        // Each close is tried separately and its failure is dropped, so one failing close never
        // skips the other.
        try {opusCodec.close();} catch (Throwable e) { ResultKt.createFailure(e);}
        try {opusEncoder.close();} catch (Throwable e) { ResultKt.createFailure(e);}
    }

    /**
     * Returns only the newest 64 windows.
     */
    @Override
    public List<Integer> recentLevels() { return CollectionsKt.takeLast(peakHistory, 64); }
    @Override
    public List<Integer> allLevels() { return CollectionsKt.toList(peakHistory); }
    @Override
    public List<Integer> levelSummary() { return AudioLevels.downsampleEnvelope(peakHistory); }
}
