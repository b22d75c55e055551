/*
 * Runs the end-of-stream step for a live ring recording as a coroutine body. invoke builds a fresh
 * instance through create, which copies every captured value and stores the scope argument, and
 * then runs invokeSuspend once with Unit. The body calls onRingStreamEnded on the KeyValueStore
 * with the audio id, label and packet count, then logs a one-line summary. An exception thrown by
 * that callback is caught, logged as a warning, and the recording is then treated as settled.
 */
package app.ring;

import android.util.Log;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.storage.KeyValueStore;

@DebugMetadata(c = "com.oblanex.ai.ble.recording.RingLiveRecordingDriver$terminate$1", f = "RingLiveRecordingDriver.kt", l = {}, m = "invokeSuspend")
public final class TerminateRecordingContinuation extends SuspendLambda implements Function2 {
    public final String $label;
    public final String $mac;
    public final boolean $normal;
    public final int $packets;
    public final long $total;
    public final String $audioId;
    public final KeyValueStore $kv;
    public Object L$0;

    // Parameters arrive as label, normal flag, total, packets, MAC, store and audio id; create
    // must pass them in this same order.
    public TerminateRecordingContinuation(String str, boolean z, long j, int i, String str2, KeyValueStore keyValueStore, String str3, Continuation<? super TerminateRecordingContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$label = str;
        this.$normal = z;
        this.$total = j;
        this.$packets = i;
        this.$mac = str2;
        this.$kv = keyValueStore;
        this.$audioId = str3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        TerminateRecordingContinuation terminateRecordingContinuation = new TerminateRecordingContinuation(this.$label, this.$normal, this.$total, this.$packets, this.$mac, this.$kv, this.$audioId, (Continuation) continuation);
        terminateRecordingContinuation.L$0 = obj;
        return (Continuation<Unit>) (Continuation) terminateRecordingContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TerminateRecordingContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // A failed resume is rethrown here, before the callback runs.
        ResultKt.throwOnFailure(obj);
        Object outcome;
        try {
            outcome = this.$kv.onRingStreamEnded(this.$audioId, this.$label, this.$packets);
        } catch (Throwable th) {
            // Catching Throwable keeps one failing callback from skipping the summary log below.
            outcome = ResultKt.createFailure(th);
        }
        Throwable failure = Result.a(outcome);
        // 回调抛异常时按录音已落定处理
        boolean settled = (Boolean) (outcome instanceof Result.Failure ? Boolean.TRUE : outcome);
        // The duration counts 20 ms per packet, so a total of 150 logs as about 3000ms; $packets
        // fills the break count and $normal picks the normal or abnormal tag.
        String msg = "\u6212\u6307\u8fd9\u5934\u7ed3\u675f" + ("\uff08" + this.$label + "\uff0c" + (this.$normal ? "正常" : "异常") + "\uff09：") + this.$total + " 包 ≈ " + (this.$total * 20) + "ms、断号 " + this.$packets + " 次；" + (settled ? "录音已落定 mac=" : "用户已切到手机麦，录音继续 mac=") + this.$mac;
        if (failure != null) {
            // Logged before the summary, so a warning is always followed by the info line for the
            // same stream.
            Log.w("memoRing", "[Live] onRingStreamEnded 抛异常：" + failure.getClass().getSimpleName() + " " + failure.getMessage());
        }
        Log.i("memoRing", "[Live] " + msg);
        return Unit.INSTANCE;
    }
}
