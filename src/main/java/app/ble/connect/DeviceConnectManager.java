package app.ble.connect;

import adapter.ErrorConsumerAdapter;

import rx.functions.Action;
import rx.functions.Consumer;

import bf.DisposableHelper;

import bg.DebugMetadata;
import bg.SuspendLambda;

import cf.ObjectHelper;

import app.memo.ui2.TextTruncation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import jg.Function0;
import jg.Function2;

import ke.RxBleClient;
import ke.RxBleConnection;

import kg.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.health.ui.DeviceLambdaTask;
import app.health.ui.ScanCompleteAction;
import app.health.ui.ScanResultConsumer;

import tf.Schedulers;

import ug.Dispatchers;

import vf.ResultKt;
import vf.Unit;

import we.Observable;
import we.Scheduler;

import xe.AndroidSchedulers;

import ye.CompositeDisposable;
import ye.Disposable;

import zf.Continuation;

/**
 * Process-wide static BLE state. Every map is keyed by MAC address.
 */
public final class DeviceConnectManager {
    public static RxBleClient rxBleClient;
    public static boolean bleReady;
    public static ef.h_2 scanSubscription;
    /**
     * The MAC the connect queue is handling now. drainConnectQueue clears it, and a cancel
     * compares against it to decide whether to move the queue on.
     */
    public static volatile String pendingMacAddress;
    public static final zg.f_2 scope;
    /**
     * A key here means the device counts as connected. writeData fails without one, and
     * releaseDevice only cleans up when it removed one.
     */
    public static final ConcurrentHashMap<String, uf.a_2<RxBleConnection>> connections;
    public static final AtomicBoolean scanning;
    public static final LinkedHashMap connectTimeouts;
    public static final LinkedHashMap bondStates;
    public static final LinkedHashMap connectJobs;
    public static final LinkedHashMap notifyJobs;
    public static final LinkedBlockingQueue<ConnectRequest> connectQueue;
    /**
     * True while a ProcessConnectQueueCoroutine has been launched for queued requests.
     */
    public static final AtomicBoolean queueRunning;
    public static final LinkedHashMap connectTimeoutHandles;
    public static final LinkedHashMap bondJobs;
    public static final LinkedHashMap connectFailures;
    public static final LinkedHashMap notifyFailures;
    public static final CompositeDisposable disposables;

    /**
     * Value type for queued connects. All four fields count toward equality, so the same MAC with
     * other callbacks is a separate entry. A cancel drops every entry for that MAC.
     */
    public static final class ConnectRequest {
        public final String macAddress;
        public final DeviceLambdaTask onSuccess;
        public final ConnectFailureHandler onFailure;
        public final boolean autoConnect;

        public ConnectRequest(String macAddress, DeviceLambdaTask onSuccess, ConnectFailureHandler onFailure, boolean autoConnect) {
            this.macAddress = macAddress;
            this.onSuccess = onSuccess;
            this.onFailure = onFailure;
            this.autoConnect = autoConnect;
        }

        @Override
        public final String toString() {
            return "ConnectRequest(macAddress=" + this.macAddress + ", onSuccess=" + this.onSuccess + ", onFailure=" + this.onFailure + ", autoConnect=" + this.autoConnect + ')';
        }

        @Override
        public final int hashCode() {
            // Must match equals. A null macAddress, onSuccess or onFailure throws here.
            int result = this.macAddress.hashCode();
            result = result * 31 + this.onSuccess.hashCode();
            result = result * 31 + this.onFailure.hashCode();
            result = result * 31 + Boolean.hashCode(this.autoConnect);
            return result;
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof DeviceConnectManager.ConnectRequest) {
                    DeviceConnectManager.ConnectRequest request = (DeviceConnectManager.ConnectRequest) other;
                    if (this.macAddress.equals(request.macAddress) && this.onSuccess.equals(request.onSuccess) && this.onFailure.equals(request.onFailure) && this.autoConnect == request.autoConnect) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Clears the pending MAC first, so the finished device no longer counts as in progress. An
     * empty queue only resets queueRunning. Otherwise another processing coroutine is launched on
     * IO.
     */
    public static final void drainConnectQueue() {
        pendingMacAddress = null;
        if (connectQueue.isEmpty()) {
            queueRunning.set(false);
        } else {
            queueRunning.set(true);
            ug.e_2.c(DeviceConnectManager.scope, Dispatchers.IO, new ProcessConnectQueueCoroutine(2, null), 2);
        }
    }

    /**
     * Does nothing unless the MAC had a connection entry. If one disposeEntry throws, the
     * exception is swallowed and the later entries are skipped.
     */
    public static final void releaseDevice(final String macAddress) {
        if (connections.remove(macAddress) != null) {
            try {
                disposeEntry(macAddress, connectJobs, connectFailures);
                disposeEntry(macAddress, notifyJobs, notifyFailures);
                disposeEntry(macAddress, connectTimeouts, connectTimeoutHandles);
            } catch (Exception ignored) {
                // Cleanup failures are ignored
            }
        }

    }

    /**
     * Disposes the Disposable held in the second map under key, then removes key from both maps. A
     * missing key is a no-op.
     */
    public static void disposeEntry(String key, Map map, Map failures) {
        Disposable disp = (Disposable) failures.get(key);
        if (disp != null) {
            disp.dispose();
        }

        failures.remove(key);
        map.remove(key);
    }

    /**
     * Cleanup runs on the IO scope, so this returns before the device is released.
     */
    public static final void disconnect(final String macAddress) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        @DebugMetadata(c = "com.oblanex.ai.ble.manager.DeviceConnectManager$disconnect$1", f = "DeviceConnectManager.kt", l = {}, m = "invokeSuspend")
        final class DisconnectJob extends SuspendLambda implements Function2 {
            DisconnectJob(Continuation<? super DisconnectJob> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object scopeArg, Object completion) {
                return ((DisconnectJob) this.create(scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object scopeArg, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new DisconnectJob((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                RxBleClient client = DeviceConnectManager.rxBleClient;
                releaseDevice(macAddress);
                return Unit.INSTANCE;
            }
        }
        ug.e_2.c(scope, Dispatchers.IO, new DisconnectJob(null), 2);
    }

    /**
     * Starts a new scan. Any running scan is disposed first, so at most one scan subscription is
     * held at a time.
     */
    public static final void connect(Function0 onSuccess, Function1 onFailure) {
        if (scanning.get()) {
            ef.h_2 sub = scanSubscription;
            if (sub != null) {
                DisposableHelper.dispose(sub);
            }

            scanSubscription = null;
            scanning.set(false);
        }

        scanning.set(true);
        RxBleClient client = rxBleClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBleClient");
            throw null;
        }
        ScanResultConsumer resultConsumer = new ScanResultConsumer(1, onFailure);
        ScanFailureHandler failureHandler = new ScanFailureHandler();
        ScanCompleteAction completeAction = new ScanCompleteAction(2, onSuccess);
        kf.f0_2 observed = client.d(new ue.g_2(2, 0L, 1, 3, true, true),
                new ue.d_2(null, null, null, null, null, null, null, null, null, -1, null, null)).l(AndroidSchedulers.mainThread());
        Scheduler ioScheduler = Schedulers.c;
        ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
        kf.s0_2 scheduled = new kf.s0_2<>(observed, ioScheduler);
        Action onTerminate = completeAction::run;
        Observable scan = new kf.l_2<>(scheduled, onTerminate);
        Consumer onNext = resultConsumer::invoke;
        ErrorConsumerAdapter onError = new ErrorConsumerAdapter(failureHandler);
        ef.h_2 subscription = new ef.h_2<>(onNext, onError);
        scan.c(subscription);
        // Kept so a later connect or stopScan can dispose this scan.
        scanSubscription = subscription;
    }

    /**
     * No-op when the scanning flag is false, even if a subscription is still stored.
     */
    public static final void stopScan() {
        if (scanning.get()) {
            ef.h_2 sub = scanSubscription;
            if (sub != null) {
                DisposableHelper.dispose(sub);
            }

            scanSubscription = null;
            scanning.set(false);
        }

    }

    /**
     * Null checks run on the caller's thread. The write runs on IO, and its outcome is reported
     * only through onSuccess or onFailure.
     */
    public static final void writeData(
            String macAddress,
            String serviceUuid,
            String characterUuid,
            byte[] data,
            Function0 onSuccess,
            Function1 onFailure) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(serviceUuid, "serviceUuid");
        Intrinsics.checkNotNullParameter(characterUuid, "characterUuid");
        Intrinsics.checkNotNullParameter(data, "data");
        ug.e_2.c(scope, Dispatchers.IO, new WriteDataContinuation(macAddress, serviceUuid, characterUuid, data, onSuccess, onFailure, null), 2);
    }

    static {
        // The scope combines the IO dispatcher with the job from TextTruncation.createJob(). All
        // tables start empty.
        bh.b_2 io = Dispatchers.IO;
        ug.i2_2 job = TextTruncation.createJob();
        scope = ug.e0_2.a(zf.g_2.a_2.a_3.d(io, job));
        connections = new ConcurrentHashMap<>();
        scanning = new AtomicBoolean(false);
        connectTimeouts = new LinkedHashMap<>();
        bondStates = new LinkedHashMap<>();
        connectJobs = new LinkedHashMap<>();
        notifyJobs = new LinkedHashMap<>();
        connectQueue = new LinkedBlockingQueue<>();
        queueRunning = new AtomicBoolean(false);
        connectTimeoutHandles = new LinkedHashMap<>();
        bondJobs = new LinkedHashMap<>();
        connectFailures = new LinkedHashMap<>();
        notifyFailures = new LinkedHashMap<>();
        disposables = new CompositeDisposable();
    }
}
