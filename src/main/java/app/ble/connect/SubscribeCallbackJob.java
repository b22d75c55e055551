/*
 * Coroutine body that subscribes to notifications for one device MAC. It looks up the device's
 * connection subject in DeviceConnectManager.connections and guards against a second subscription
 * with a running flag in notifyJobs. It then flat-maps each emitted connection through
 * BleConnectStarter to discover the service and subscribe. Errors are replaced by the stream from
 * BleLogErrorHandler, and items go to a handler that also receives a LocalSyncUpdater wrapping the
 * data callback. The observer is kept in DeviceConnectManager.disposables and, when no entry
 * exists yet, in notifyFailures.
 */
package app.ble.connect;

import app.ble3.WriteDataHandler;
import app.health.ui.SwitchAction;
import app.memo.ui.BleLogErrorHandler;

import continuations.Continuation;

import coroutines.DebugMetadata;
import coroutines.SuspendLambda;

import functions.Function2;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import jobs.CoroutineScope;

import rx.android.AndroidSchedulers;
import rx.core.Observable;
import rx.functions.ThrowingConsumer;
import rx.observers.LambdaObserver;
import rx.operators.ObservableOnErrorNext;
import rx.subjects.Subject;

import rxble.BleConnection;

import stdlib.ResultKt;
import stdlib.Unit;

@DebugMetadata(c = "com.oblanex.ai.ble.manager.DeviceConnectManager$subscribe$4", f = "DeviceConnectManager.kt", l = {}, m = "invokeSuspend")
public final class SubscribeCallbackJob extends SuspendLambda implements Function2 {
    public final WriteDataHandler $callback;
    public final String $mac;
    public final SwitchAction $onStart;
    public final String $tag;
    public final String $uuid;
    public final NoOpCallback emptyCallback1;

    public SubscribeCallbackJob(String mac, SwitchAction onStart, String tag, String uuid, WriteDataHandler callback, NoOpCallback emptyCallback, Continuation continuation) {
        super(2, continuation);
        this.$mac = mac;
        this.$onStart = onStart;
        this.$tag = tag;
        this.$uuid = uuid;
        this.$callback = callback;
        this.emptyCallback1 = emptyCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SubscribeCallbackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Continuation continuation2 = continuation;
        return (Continuation<Unit>) (Continuation) new SubscribeCallbackJob(this.$mac, this.$onStart, this.$tag, this.$uuid, this.$callback, this.emptyCallback1, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ConcurrentHashMap<String, Subject<BleConnection>> connections = DeviceConnectManager.connections;
        Observable knownDevice = connections.get(this.$mac);
        // Without a known connection subject for this MAC there is nothing to subscribe to, so the
        // job ends quietly.
        if (knownDevice == null) {
            return Unit.INSTANCE;
        }
        LinkedHashMap linkedHashMap = DeviceConnectManager.notifyJobs;
        AtomicBoolean running = (AtomicBoolean) linkedHashMap.get(this.$mac);
        SwitchAction switchAction = this.$onStart;
        // When a subscription is already running, onStart is invoked instead of subscribing again.
        if (running != null && running.get()) {
            switchAction.invoke();
            return Unit.INSTANCE;
        }
        linkedHashMap.put(this.$mac, new AtomicBoolean(true));
        // Mode 0 makes the updater forward received byte arrays to the caller's callback.
        LocalSyncUpdater localSyncUpdater = new LocalSyncUpdater(0, this.$callback);
        IgnoreErrorHandler ignoreErrors = new IgnoreErrorHandler();
        Observable observed = knownDevice.observeOn(AndroidSchedulers.mainThread());
        // tag becomes the starter's first argument, stored as its mac, and uuid becomes the
        // second, stored as its tag.
        BleConnectStarter starter2 = new BleConnectStarter(this.$tag, this.$uuid, switchAction);
        ConnectMapper mapper2 = new ConnectMapper(starter2);
        // Integer.MAX_VALUE lets every emitted connection be flat-mapped at once, with no
        // concurrency limit.
        Observable notifications = observed.flatMap(mapper2, Integer.MAX_VALUE);
        BleLogErrorHandler perform = new BleLogErrorHandler(ignoreErrors, this.$uuid);
        ResultMapper mapper = new ResultMapper(perform);
        // A stream error switches to whatever BleLogErrorHandler returns for it, instead of ending
        // the observer with that error.
        notifications = new ObservableOnErrorNext<>(notifications, mapper);
        ThrowingConsumer consumer2 = (new DonutRingsDrawLambda(this.$uuid, localSyncUpdater))::invoke;
        ThrowingConsumer consumer = (new ChartData())::invoke;
        LambdaObserver subject = new LambdaObserver<>(consumer2, consumer);
        notifications.subscribe(subject);
        DeviceConnectManager.disposables.add(subject);
        LinkedHashMap linkedHashMap2 = DeviceConnectManager.notifyFailures;
        // An observer already stored under this MAC is kept.
        if (linkedHashMap2.get(this.$mac) == null) {
            String key = this.$mac;
            linkedHashMap2.put(key, subject);
        }
        return Unit.INSTANCE;
    }
}
