/*
 * Runs multilingual live speech recognition on a dedicated thread. feedAudio copies each PCM frame
 * into a bounded queue, and start launches a worker that builds a SegmentedAsr and reports
 * onStart. The worker then polls the queue every 50 ms and sends drained segments to the Listener
 * as lists of Utterance. flush sets stopping, so the worker processes what is left, flushes final
 * segments and signals completion with onError(null). cancel sets cancelled, clears the listener
 * and interrupts the worker. The listener is always copied into a local before use because cancel
 * can null it at any moment.
 */
package com.oblanex.ai.memo.ai;

import android.util.Log;


import asr.AsrSegment;
import asr.RecognizerModel;
import asr.SegmentedAsr;

import kotlin.collections.CollectionsKt;

import kotlin.jdk7.AutoCloseableKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

// 多语言实时识别：音频帧复制后入队，工作线程取出喂给分段识别器，按段上报。
// SenseVoice 模型下每 PARTIAL_EVERY_FRAMES 帧额外取一次当前正在说的段上报。
public final class SegmentedLiveEngine implements AsrEngine
{
    public static final int $stable = 8;

    private static final Companion Companion = new Companion();
    @Deprecated
    public static final String TAG = "MemoLive";
    /**
     * Equals the queue capacity of 250 passed in the constructor.
     */
    @Deprecated
    public static final int QUEUE_FRAMES = 250;
    @Deprecated
    public static final long POLL_MILLIS = 50L;
    @Deprecated
    public static final float MIN_SILENCE_SEC = 0.5F;
    @Deprecated
    public static final int PARTIAL_EVERY_FRAMES = 40;
    /**
     * Equals the numThreads value of 2 set in the constructor.
     */
    @Deprecated
    public static final int DEFAULT_THREADS = 2;

    private final RecognizerModel models;
    private final int numThreads;

    // 待识别的 PCM 帧；满了丢最旧的一帧。
    private final ArrayBlockingQueue<short[]> queue;

    /**
     * Set by flush. Once true, feedAudio drops new frames, and the worker leaves its loop after a
     * poll that returns nothing.
     */
    private final AtomicBoolean stopping;

    /**
     * Set by cancel. The worker checks it before each poll, skips the final drain when it is true,
     * and closes the recognizer without reporting a start.
     */
    private final AtomicBoolean cancelled;

    /**
     * Volatile because cancel clears it from the caller's thread while the worker thread reads it.
     */
    private volatile Listener listener;

    // null 表示工作线程未启动。
    private Thread thread;

    // 已记过日志的识别器异常，同一个只记一次。
    private Throwable loggedError;

    public SegmentedLiveEngine(RecognizerModel models)
    {
        Intrinsics.checkNotNullParameter(models, "models");
        this.models = models;
        this.numThreads = 2;
        this.queue = new ArrayBlockingQueue<>(250);
        this.stopping = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
    }

    /**
     * Worker body, run on the thread that start creates; every listener callback comes from this
     * thread.
     */
    public static void runWorker(SegmentedLiveEngine engine)
    {
        // 0.5F equals MIN_SILENCE_SEC.
        SegmentedAsr asr = SegmentedAsr.Factory.create(SegmentedAsr.factory, engine.models, engine.numThreads, 0.5F);
        // When the recognizer cannot be built, the listener gets onError with an
        // IllegalStateException and never gets onStart.
        if (asr == null) {
            Log.w("MemoLive", "多语言识别器建不起来（模型损坏或本机 ABI 不支持）");
            Listener failListener = engine.listener;
            if (failListener != null) failListener.onError(new IllegalStateException("多语言识别器建不起来"));
            return;
        }

        // 建好之前已被取消：直接关掉，不再上报开始。
        if (engine.cancelled.get()) {
            asr.close();
            return;
        }
        Listener startListener = engine.listener;
        if (startListener != null) startListener.onStart();

        Throwable failure = null;
        try {
            try {
                // Counts frames fed since the last partial check; it does not count silent frames.
                int idleFrames = 0;
                while (true) {
                    if (engine.cancelled.get()) break;
                    // Waits at most 50 ms, so cancelled and stopping are rechecked at least that
                    // often. An interrupt from cancel throws InterruptedException from here.
                    short[] pcm = engine.queue.poll(POLL_MILLIS, TimeUnit.MILLISECONDS);
                    if (pcm != null) {
                        asr.acceptWaveform(pcm, pcm.length);
                        engine.emitSegments(asr.drainSegments());
                        engine.reportError(asr);

                        int idleFrames2 = idleFrames;
                        idleFrames = idleFrames2 + 1;
                        // For example, with a SenseVoice model the in-progress segment is emitted
                        // after every 40 fed frames and the count restarts at 0. Other models
                        // never emit partial segments.
                        if (engine.models.isSenseVoice()) {
                            if (idleFrames >= PARTIAL_EVERY_FRAMES) {
                                idleFrames = 0;
                                AsrSegment partial = asr.partialSegment();
                                if (partial != null) {
                                    List one = Collections.singletonList(partial);
                                    engine.emitSegments(one);
                                }
                                engine.reportError(asr);
                            }
                        }
                    } else if (engine.stopping.get()) {
                        break;
                    }
                }

                // A cancel during the loop skips the final drain, the flush and the completion
                // signal.
                if (!engine.cancelled.get()) {
                    // 停止时把队列里剩下的帧喂完再收尾。
                    while (true) {
                        short[] pcm = engine.queue.poll();
                        if (pcm == null) break;
                        asr.acceptWaveform(pcm, pcm.length);
                    }

                    engine.emitSegments(asr.drainSegments());
                    List finals = asr.flush();
                    engine.emitSegments(finals);
                    engine.reportError(asr);

                    Listener doneListener = engine.listener;
                    // onError(null) is the normal completion signal to the listener.
                    if (doneListener != null) doneListener.onError(null);
                }
            } catch (Throwable e) {
                // Kept so that closeFinally can attach any failure from closing the recognizer to
                // this exception as suppressed.
                failure = e;
                throw e;
            } finally {
                AutoCloseableKt.closeFinally(asr, failure);
            }
        } catch (InterruptedException ignored) {
            // cancel() 打断了线程，安静退出。
        } catch (Throwable e) {
            // Any other failure, including one thrown while closing the recognizer, is logged and
            // passed to the listener if it is still set.
            Log.w(TAG, "多语言识别线程异常收场：" + e.getMessage());
            Listener errListener = engine.listener;
            if (errListener != null) errListener.onError(e);
        }
    }

    @Override
    public final void feedAudio(byte[] audio, short[] pcm)
    {
        Intrinsics.checkNotNullParameter(pcm, "pcm");
        // audio is only null-checked; only pcm is queued.
        Intrinsics.checkNotNullParameter(audio, "packet");
        // Frames that arrive after flush or cancel are dropped without notice.
        if ((stopping.get() == false) && (cancelled.get() == false)) {

            // 入队的是拷贝，调用方可以复用自己的缓冲。
            short[] copy = Arrays.copyOf(pcm, pcm.length);
            Intrinsics.checkNotNullExpressionValue(copy, "copyOf(...)");

            // 队列满时丢最旧的帧。
            if (queue.offer(copy) == false) {
                // poll removes the oldest frame to make room for the new copy.
                queue.poll();
                queue.offer(copy);
            }
        }
    }

    @Override
    public final boolean isReady()
    {
        return false;
    }

    @Override
    public final void flush()
    {
        // Only raises the flag. The worker does the draining and final flush on its own thread, so
        // the last results arrive later through the listener.
        stopping.set(true);
    }

    @Override
    public final void cancel()
    {
        // Setting the flag before clearing the listener and interrupting lets the worker, once
        // woken, see that it was cancelled and send nothing further.
        cancelled.set(true);
        listener = null;
        Thread running = thread;
        if (running != null) running.interrupt();
    }

    @Override
    public final void start(Listener listener)
    {
        // thread is set only after the worker starts, so a second call to start is rejected.
        if (thread != null) throw new IllegalStateException("SegmentedLiveEngine 不能重复启动");
        this.listener = listener;
        Thread t = new Thread(() -> runWorker(this), "memo-asr-ml");
        // 5 is Thread.NORM_PRIORITY.
        t.setPriority(5);
        t.start();
        thread = t;
    }

    @Override
    public final long getPosition()
    {
        return 0L;
    }

    /**
     * Empty input or a missing listener sends nothing. Otherwise each segment becomes one
     * Utterance with an empty speaker id, in the same order, and all of them go out in a single
     * onResult call.
     */
    public final void emitSegments(List<AsrSegment> segments)
    {
        if (segments.isEmpty()) return;
        Listener l = listener;
        if (l == null) return;
        ArrayList<Utterance> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
        for (AsrSegment seg : segments) {
            result.add(new Utterance(seg.startMillis, seg.endMillis,
                    "", seg.text, seg.definite));
        }
        l.onResult(result);
    }

    public final void reportError(SegmentedAsr asr)
    {
        // Compares errors by identity. The same Throwable object is logged only once, but a new
        // error with the same message is logged again.
        Throwable error = asr.lastError;
        if (error == null) return;

        if (error == loggedError) return;

        loggedError = error;
        String msg = error.getMessage();
        Log.w(TAG, "多语言识别器漏掉一句：" + msg);
    }

    public static final class Companion
    {
    }
}
