/*
 * Coroutine body that starts a repeating query timer for one device MAC on the main thread. A
 * running flag in DeviceConnectManager.connectJobs stops a second start for the same MAC from
 * creating another timer. Otherwise each tick goes to the voltage query handler and each error
 * goes to the error handler. The observer is registered in DeviceConnectManager.disposables and,
 * when no entry exists yet, in connectFailures under the MAC.
 */
package app.ble.connect;

import app.ble3.IgnoreThrowableA;
import app.ble3.VoltageQueryHandler;

import continuations.Continuation;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jobs.CoroutineScope;

import rx.android.AndroidSchedulers;
import rx.android.Scheduler;
import rx.core.Observable;
import rx.functions.ThrowingConsumer;
import rx.internal.ObjectHelper;
import rx.observers.LambdaObserver;
import rx.operators.ObservableInterval;

import stdlib.ResultKt;
import stdlib.Unit;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.DeviceConnectManager$queryObservable$1", f = "DeviceConnectManager.kt", l = {}, m = "invokeSuspend")
public final class QueryObservableJob extends SuspendLambda implements Function2 {
    public final String $mac;
    public final IgnoreThrowableA $onError;
    public final VoltageQueryHandler $onNext;
    public final long $timeoutSec;

    public QueryObservableJob(String mac, long timeoutSec, VoltageQueryHandler onNext, IgnoreThrowableA onError, Continuation continuation) {
        super(2, continuation);
        this.$mac = mac;
        this.$timeoutSec = timeoutSec;
        this.$onNext = onNext;
        this.$onError = onError;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance bound to the given continuation and runs it at once;
        // the scope argument itself is not used.
        return ((QueryObservableJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Continuation continuation2 = continuation;
        return (Continuation<Unit>) (Continuation) new QueryObservableJob(this.$mac, this.$timeoutSec, this.$onNext, this.$onError, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LinkedHashMap linkedHashMap = DeviceConnectManager.connectJobs;
        String str = this.$mac;
        AtomicBoolean running = (AtomicBoolean) linkedHashMap.get(str);
        // An existing true flag means a timer is already running for this MAC, so nothing more is
        // started.
        if (running != null && running.get()) {
            return Unit.INSTANCE;
        }
        linkedHashMap.put(str, new AtomicBoolean(true));
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = AndroidSchedulers.mainThread();
        ObjectHelper.requireNonNull(unit, "unit is null");
        // Starts with no initial delay and repeats every timeoutSec; Math.max turns a negative
        // timeoutSec into 0.
        Observable observable = new ObservableInterval(Math.max(0L, 0L), Math.max(0L, this.$timeoutSec), scheduler);
        VoltageQueryHandler onNext = this.$onNext;
        ThrowingConsumer nextConsumer = value -> onNext.invoke(value);
        IgnoreThrowableA onError = this.$onError;
        ThrowingConsumer errorConsumer = value -> onError.invoke(value);
        LambdaObserver disposables = new LambdaObserver<>(nextConsumer, errorConsumer);
        observable.subscribe(disposables);
        DeviceConnectManager.disposables.add(disposables);
        LinkedHashMap linkedHashMap2 = DeviceConnectManager.connectFailures;
        // An observer already stored for this MAC is kept; the new one is still tracked in
        // disposables.
        if (linkedHashMap2.get(str) == null) {
            linkedHashMap2.put(str, disposables);
        }
        return Unit.INSTANCE;
    }
}
