/*
 * Suspendable job that writes one TravelSample to the store and logs the outcome; an IOException
 * from the write is logged as a warning and the sample is dropped, while any other exception
 * propagates. Each job holds the captured context, sample, state, location, pressure and the
 * network and airplane flags, which serve only the write and the log line.
 */
package travel;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import java.io.IOException;

import continuation.Continuation;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

import coroutines.CoroutineScope;

import functions.Function2;

import lang.ResultKt;
import kotlin.Unit;

import runtime.ArcGeometry;

@DebugMetadata(c = "com.oblanex.ai.main.data.travel.TravelSampler$sampleOnce$3", f = "TravelSampler.kt", l = {}, m = "invokeSuspend")
public final class SampleWriteJob extends SuspendLambda implements Function2 {
    public final Context context;
    public final TravelSample sample;
    public final ArcGeometry state;
    public final Location location;
    public final Double pressureHpa;
    public final boolean networkUp;
    public final boolean airplaneMode;

    public SampleWriteJob(Context context, TravelSample travelSample, ArcGeometry arcGeometry, Location location, Double pressureHpa, boolean networkUp, boolean airplaneMode, Continuation<? super SampleWriteJob> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.sample = travelSample;
        this.state = arcGeometry;
        this.location = location;
        this.pressureHpa = pressureHpa;
        this.networkUp = networkUp;
        this.airplaneMode = airplaneMode;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh job from the captured values for this completion and runs it at once with
        // Unit as the resumed value.
        return ((SampleWriteJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored; every copy repeats the same captured values, so the job
        // can be started more than once.
        return (Continuation<Unit>) (Continuation) new SampleWriteJob(context, sample, state, location, pressureHpa, networkUp, airplaneMode, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed value is rethrown here before any file access.
        ResultKt.throwOnFailure(result);
        try {
            Object lock = TravelStore.lock;
            TravelStore.append(this.context, this.sample);
            return Log.d("TravelSampler", "采样落盘 finished=" + this.state.finished + " fix=" + (this.location != null) + " pressure=" + (this.pressureHpa != null) + " network=" + this.networkUp + " airplane=" + this.airplaneMode + " probe=" + this.sample.probeOk);
        } catch (IOException e) {
            return Log.w("TravelSampler", "采样落盘失败，丢弃本轮", e);
        }
    }
}
