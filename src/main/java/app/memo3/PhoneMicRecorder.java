package app.memo3;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.util.ArrayList;

import audio.opus.OpusEncoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import memo.audio.AudioLevels;
import memo.audio.MemoAudioWriter;
import memo.audio.NoiseSuppressor2;

/**
 * 手机麦录音：AudioRecord 16 kHz 单声道 -> NoiseSuppressor2 降噪 -> Opus（40 字节包）-> MemoAudioWriter。
 * 每帧 320 个样本（20 ms）。onProgress 收 (已录毫秒, 电平 0..100)，onError 收录音线程的异常，
 * pcmFeeder（可空）收 (降噪后的 PCM, Opus 包) 给实时转写。
 */
public final class PhoneMicRecorder {
    private static final int SAMPLE_RATE = 16000;
    private static final int FRAME_SAMPLES = 320;

    public final OpusEncoder encoder;
    /** 已编码写出的 16 kHz 样本数。 */
    public volatile long sampleCount;
    public final Function2 onProgress;
    public final Function1 onError;
    public final Function2 pcmFeeder;
    public final NoiseSuppressor2 suppressor = new NoiseSuppressor2();
    public final ArrayList<Integer> envelope = new ArrayList<>();
    public volatile boolean running;
    public AudioRecord audioRecord;
    public Thread thread;

    public PhoneMicRecorder(Function2 onProgress, Function1 onError, Function2 pcmFeeder) {
        this.onProgress = onProgress;
        this.onError = onError;
        this.pcmFeeder = pcmFeeder;
        this.encoder = new OpusEncoder();
    }

    /** 开麦并在后台线程把每帧写进 writer；开不了麦时抛出。 */
    public final void start(MemoAudioWriter writer) {
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, FRAME_SAMPLES * 2 * 8));
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IllegalStateException("AudioRecord 初始化失败");
        }
        this.audioRecord = record;
        record.startRecording();
        this.running = true;
        Thread t = new Thread(() -> loop(record, writer), "memo-phone-mic");
        this.thread = t;
        t.start();
    }

    private void loop(AudioRecord record, MemoAudioWriter writer) {
        short[] frame = new short[FRAME_SAMPLES];
        double[] input = suppressor.input;
        try {
            while (running) {
                int filled = 0;
                while (filled < FRAME_SAMPLES && running) {
                    int n = record.read(frame, filled, FRAME_SAMPLES - filled);
                    if (n < 0) {
                        throw new IllegalStateException("AudioRecord.read 失败：" + n);
                    }
                    filled += n;
                }
                if (filled < FRAME_SAMPLES) {
                    break;
                }
                // NoiseSuppressor2 reads the previous 320 samples plus the newest 320.
                System.arraycopy(input, FRAME_SAMPLES, input, 0, FRAME_SAMPLES);
                for (int i = 0; i < FRAME_SAMPLES; i++) {
                    input[FRAME_SAMPLES + i] = frame[i];
                }
                short[] clean = suppressor.process().clone();
                byte[] packet = OpusEncoder.encodeFrame(encoder, clean);
                writer.writePacket(packet);
                long samples = sampleCount + FRAME_SAMPLES;
                sampleCount = samples;
                int level = AudioLevels.pcmRms(clean);
                synchronized (envelope) {
                    envelope.add(level);
                }
                onProgress.invoke(samples * 1000L / SAMPLE_RATE, level);
                if (pcmFeeder != null) {
                    pcmFeeder.invoke(clean, packet);
                }
            }
        } catch (Throwable t) {
            Log.w("MemoRecording", "录音线程出错", t);
            if (running) {
                running = false;
                onError.invoke(t);
            }
        }
    }

    private void stopThread() {
        running = false;
        Thread t = this.thread;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join(2000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        this.thread = null;
        AudioRecord record = this.audioRecord;
        this.audioRecord = null;
        if (record != null) {
            try {
                record.stop();
            } catch (Throwable ignored) {
            }
            record.release();
        }
    }

    /** 停麦，返回整段录音的波形（AudioLevels.downsampleEnvelope）。 */
    public final ArrayList<Integer> stopAndCollect() {
        stopThread();
        encoder.close();
        synchronized (envelope) {
            return AudioLevels.downsampleEnvelope(new ArrayList<>(envelope));
        }
    }

    /** 停麦并释放编码器，不收尾文件。 */
    public final void release() {
        stopThread();
        encoder.close();
    }
}
