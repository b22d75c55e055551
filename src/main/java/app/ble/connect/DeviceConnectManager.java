/*
 * Keeps one RxBleClient and per-MAC tables for scanning, connecting, polling, notifications,
 * writes and link-state watching, all as static state shared by every caller. Connect requests
 * wait in connectQueue. drainConnectQueue starts processConnectQueue on the IO scope, which takes
 * one request, records it in pendingMacAddress and opens the link, handing results to
 * ConnectionCacheUpdater and ConnectErrorHandler2. Each per-MAC job pairs a flag table with a
 * handle table, and every subscription is also added to disposables. releaseDevice and
 * disposeEntry tear these pairs down per MAC. rxBleClient must be set before connect,
 * processConnectQueue or monitorDeviceConnectionState, which otherwise throw
 * UninitializedPropertyAccessException.
 */
package app.ble.connect;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.util.Log;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleServiceNotFoundException;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DeviceConnectManager {
    /**
     * Read by connect, processConnectQueue and monitorDeviceConnectionState; a null value makes
     * each of them throw instead of falling back.
     */
    public static RxBleClient rxBleClient;
    public static boolean bleReady;
    /** Set once by DeviceConnectController.initialize (client, log options, Rx error handler). */
    public static boolean initialized;
    /** Where the client comes from; null means RxBleClient.create (a stand-in ring sets its own). */
    public static Function1<? super android.content.Context, ? extends RxBleClient> clientFactory;
    public static Disposable scanSubscription;
    /**
     * MAC of the request processConnectQueue is working on, or null when none. It is volatile
     * because CancelPendingConnectContinuation reads it without the class lock.
     */
    public static volatile String pendingMacAddress;
    /**
     * Shared by launchIo; its supervisor job keeps one failed block from cancelling the others.
     */
    public static final CoroutineScope scope;
    /**
     * Maps each MAC to the subject carrying that device's connection. When the MAC is absent,
     * writerData fails with "macAddress not connect" and subscribe returns at once; a
     * pending-connect cancel skips any MAC present here.
     */
    public static final ConcurrentHashMap<String, BehaviorSubject<RxBleConnection>> connections;
    /**
     * True while a scan started by connect is live. connect, stopScan and ScanFailureHandler keep
     * it in step with scanSubscription.
     */
    public static final AtomicBoolean scanning;
    /**
     * Maps each MAC to a flag set true when processConnectQueue starts an attempt; that attempt's
     * disposable lives under the same key in connectTimeoutHandles.
     */
    public static final LinkedHashMap connectTimeouts;
    /**
     * Flags for monitorDeviceConnectionState, one per MAC; the matching disposable is kept in
     * bondJobs.
     */
    public static final LinkedHashMap bondStates;
    /**
     * Flags for queryObservable polling; the interval's disposable is kept under the same MAC in
     * connectFailures.
     */
    public static final LinkedHashMap connectJobs;
    /**
     * Flags for subscribe; the notification subscription is kept under the same MAC in
     * notifyFailures.
     */
    public static final LinkedHashMap notifyJobs;
    /**
     * Unbounded FIFO of connect requests; each processConnectQueue run takes at most one.
     */
    public static final LinkedBlockingQueue<ConnectRequest> connectQueue;
    /**
     * True from the moment drainConnectQueue schedules work until processConnectQueue finds the
     * queue empty.
     */
    public static final AtomicBoolean queueRunning;
    public static final LinkedHashMap connectTimeoutHandles;
    public static final LinkedHashMap bondJobs;
    public static final LinkedHashMap connectFailures;
    public static final LinkedHashMap notifyFailures;
    /**
     * Every subscription made in this class is added here, in addition to any per-MAC handle.
     */
    public static final CompositeDisposable disposables;

    /**
     * Immutable connect request. equals and hashCode cover all four fields, callbacks included, so
     * two requests for one MAC with different callback objects are not equal.
     */
    public static final class ConnectRequest {
        public final String macAddress;
        public final Function1<? super RxBleDevice, Unit> onSuccess;
        public final Function1<? super Throwable, ?> onFailure;
        public final boolean autoConnect;

        public ConnectRequest(String macAddress, Function1<? super RxBleDevice, Unit> onSuccess, Function1<? super Throwable, ?> onFailure, boolean autoConnect) {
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
            // Combines the same four fields equals compares, using the usual multiplier of 31.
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
     * Clears pendingMacAddress first, so the request just finished no longer counts as in
     * progress. With an empty queue the runner goes idle; otherwise one processConnectQueue is
     * launched. That run handles a single request and does not poll again, so with two queued
     * requests a second drainConnectQueue call is needed before the second one starts.
     */
    public static final void drainConnectQueue() {
        pendingMacAddress = null;
        if (connectQueue.isEmpty()) {
            queueRunning.set(false);
        } else {
            queueRunning.set(true);
            launchIo(DeviceConnectManager::processConnectQueue);
        }
    }

    /**
     * Does nothing unless the MAC had a connection entry. It then disposes and removes the
     * polling, notification and connect-attempt entries; the link-state watch in bondStates and
     * bondJobs is not touched.
     */
    public static final synchronized void releaseDevice(final String macAddress) {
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
     * Disposes the handle stored under key in failures, then removes the key from both tables. A
     * key with no entry is a no-op.
     */
    public static void disposeEntry(String key, Map map, Map failures) {
        Disposable disp = (Disposable) failures.get(key);
        if (disp != null) {
            disp.dispose();
        }

        failures.remove(key);
        map.remove(key);
    }

    public static final void disconnect(final String macAddress) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        // Returns before the release runs; releaseDevice executes later on the IO dispatcher under
        // the class lock.
        launchIo(() -> releaseDevice(macAddress));
    }

    /** disposeEntry for one MAC in all three tables, as releaseDevice does. */
    public static final synchronized void disposeEntry(String macAddress) {
        disposeEntry(macAddress, connectJobs, connectFailures);
        disposeEntry(macAddress, notifyJobs, notifyFailures);
        disposeEntry(macAddress, connectTimeouts, connectTimeoutHandles);
        // Unlike releaseDevice, this cleanup runs whether or not the MAC had a connection entry,
        // and the connection entry is removed last.
        connections.remove(macAddress);
    }

    /**
     * Starts an unfiltered scan despite the method name. A running scan is disposed first, so at
     * most one scan subscription exists at a time.
     */
    public static final void connect(Function0<Unit> onSuccess, Function1<? super ScanResult, Unit> onFailure) {
        if (scanning.get()) {
            Disposable sub = scanSubscription;
            if (sub != null) {
                sub.dispose();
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
        // Low-latency scan, no filter: every advertising device is reported to onFailure (the
        // scan-result callback); onSuccess runs when the scan ends.
        Disposable subscription = client.scanBleDevices(new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                        new ScanFilter.Builder().build())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doFinally(onSuccess::invoke)
                .subscribe(onFailure::invoke, error -> new ScanFailureHandler().invoke(error));
        // Kept so that stopScan or the next connect can dispose this scan.
        scanSubscription = subscription;
    }

    public static final void stopScan() {
        // Only acts while the flag is set. After ScanFailureHandler clears the flag, the finished
        // subscription stays in scanSubscription until the next connect overwrites it.
        if (scanning.get()) {
            Disposable sub = scanSubscription;
            if (sub != null) {
                sub.dispose();
            }

            scanSubscription = null;
            scanning.set(false);
        }

    }

    public static final void writeData(
            String macAddress,
            String serviceUuid,
            String characterUuid,
            byte[] data,
            Function0<Unit> onSuccess,
            Function1<? super Throwable, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        Intrinsics.checkNotNullParameter(serviceUuid, "serviceUuid");
        Intrinsics.checkNotNullParameter(characterUuid, "characterUuid");
        Intrinsics.checkNotNullParameter(data, "data");
        // The null checks run on the caller's thread. The lookup and write run later on the IO
        // dispatcher, and the callbacks fire from the Rx chain in writerData.
        launchIo(() -> writerData(macAddress, serviceUuid, characterUuid, data, onSuccess, onFailure));
    }

    /** Runs a block on the IO scope (the bodies below do not suspend). */
    public static void launchIo(Runnable block) {
        // The lambda ignores its coroutine arguments and returns Unit, so each block runs start to
        // finish without suspending.
        BuildersKt.launch(scope, Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            block.run();
            return Unit.INSTANCE;
        });
    }

    public static synchronized void processConnectQueue() {
        // Takes one request without blocking. An empty queue resets queueRunning and
        // pendingMacAddress and ends the run.
        DeviceConnectManager.ConnectRequest connectRequest = DeviceConnectManager.connectQueue.poll();
        if (connectRequest == null) {
            DeviceConnectManager.queueRunning.set(false);
            DeviceConnectManager.pendingMacAddress = null;
            return;
        }
        String macAddress = connectRequest.macAddress;
        // Set before any connection work so CancelPendingConnectContinuation can tell this MAC is
        // in progress.
        DeviceConnectManager.pendingMacAddress = macAddress;
        RxBleClient client = DeviceConnectManager.rxBleClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBleClient");
            throw null;
        }
        RxBleDevice device = client.getBleDevice(macAddress);
        Intrinsics.checkNotNullExpressionValue(device, "getBleDevice(...)");
        AtomicBoolean atomicBoolean = (AtomicBoolean) connectTimeouts.get(macAddress);
        // An earlier attempt for the same MAC still flagged active has its stored handle disposed
        // and removed.
        if (atomicBoolean != null && atomicBoolean.get()) {
            Disposable handle = (Disposable) connectTimeoutHandles.get(macAddress);
            if (handle != null) {
                handle.dispose();
            }
            connectTimeoutHandles.remove(macAddress);
        }
        // A fresh flag marks this attempt as live and replaces any earlier flag for the MAC.
        connectTimeouts.put(macAddress, new AtomicBoolean(true));
        // Both callbacks capture the MAC and the request. ConnectErrorHandler2 also receives each
        // "reconnection" notice from the retry step and the final error.
        ConnectionCacheUpdater connectionCacheUpdater = new ConnectionCacheUpdater(macAddress, connectRequest, device);
        ConnectErrorHandler2 connectErrorHandler2 = new ConnectErrorHandler2(macAddress, connectRequest);
        boolean autoConnect = connectRequest.autoConnect;
        // Used in log lines and in the error message built for non-timeout failures.
        String deviceAddress = device.getMacAddress();
        Log.d("BleLog", "connect device:" + deviceAddress + " autoConnect=" + autoConnect);
        // The link is published and ref-counted; an error is reported once and ends the stream.
        Disposable consumer = device.establishConnection(autoConnect)
                // A timeout is reported as "reconnection" and retried after 2 s; any other error is
                // tagged with the MAC and passed down the stream (ReconnectErrorHandler).
                .retryWhen(errors -> errors.flatMap(error -> {
                    if (error instanceof java.util.concurrent.TimeoutException) {
                        connectErrorHandler2.invoke(new Throwable("reconnection"));
                        return Observable.timer(2L, TimeUnit.SECONDS, Schedulers.computation());
                    }
                    return Observable.error(new Throwable("[" + deviceAddress + "] connect error: " + error.getMessage(), error));
                }))
                .observeOn(AndroidSchedulers.mainThread())
                .replay(1).refCount()
                .onErrorResumeNext((Throwable throwable) -> {
                    connectErrorHandler2.invoke(throwable);
                    Log.d("BleLog", "connect " + deviceAddress + " error:" + throwable.getMessage());
                    return Observable.<RxBleConnection>empty();
                })
                .subscribe(connectionCacheUpdater::invoke, connectErrorHandler2::invoke);
        // Added to disposables whether or not it is also stored per MAC below.
        disposables.add(consumer);
        // The handle is stored only if none exists for this MAC.
        if (connectTimeoutHandles.get(macAddress) == null) {
            connectTimeoutHandles.put(macAddress, consumer);
        }
    }

    /** Polls onNext at once and then every periodSec seconds while the MAC stays connected. */
    public static synchronized void queryObservable(String mac, long periodSec, Function1<? super Long, Unit> onNext, Function1<? super Throwable, Unit> onError) {
        // A live flag means polling already runs for this MAC. The call then returns without
        // subscribing, so a second caller's onNext and onError are never used.
        AtomicBoolean running = (AtomicBoolean) connectJobs.get(mac);
        // A set flag in connectJobs means polling is already active.
        if (running != null && running.get()) {
            return;
        }
        connectJobs.put(mac, new AtomicBoolean(true));
        // The first tick fires at once, and a negative periodSec is clamped (-5 becomes 0). Ticks
        // run on the main thread until the stored handle is disposed by releaseDevice or
        // disposeEntry.
        Disposable observer = Observable.interval(0L, Math.max(0L, periodSec), TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(onNext::invoke, onError::invoke);
        disposables.add(observer);
        // Only the first observer stored for a MAC is kept.
        if (connectFailures.get(mac) == null) {
            connectFailures.put(mac, observer);
        }
    }

    /**
     * Discovers services, finds the service and its notify characteristic (NOTIFY 0x10) and
     * passes every notification to callback. onStart runs once the notification is set up.
     */
    public static synchronized void subscribe(String mac, Function0<?> onStart, String serviceUuid, String characteristicUuid, Function1<? super byte[], Unit> callback) {
        BehaviorSubject<RxBleConnection> knownDevice = connections.get(mac);
        // Without a connection entry nothing runs, not even onStart.
        if (knownDevice == null) {
            return;
        }
        AtomicBoolean running = (AtomicBoolean) notifyJobs.get(mac);
        // Already subscribed: only onStart runs.
        if (running != null && running.get()) {
            onStart.invoke();
            return;
        }
        // Marked before the chain is built, so a repeat call during service discovery only runs
        // onStart.
        notifyJobs.put(mac, new AtomicBoolean(true));
        Disposable subject = knownDevice.observeOn(AndroidSchedulers.mainThread())
                .flatMap(connection -> findCharacteristic(connection, serviceUuid, characteristicUuid)
                        .flatMap(characteristic -> {
                            if ((characteristic.getProperties() & 0x10) == 0) {
                                return Observable.<byte[]>error(new IllegalStateException("cannot subscribe (UUID: " + characteristic.getUuid() + ")"));
                            }
                            return connection.setupNotification(characteristic.getUuid())
                                    .doOnNext(ignored -> onStart.invoke())
                                    .flatMap(notifications -> notifications);
                        }))
                .onErrorResumeNext((Throwable error) -> {
                    // Uses the same monitor as the static synchronized methods, because this runs
                    // on the main thread outside subscribe's lock.
                    synchronized (DeviceConnectManager.class) {
                        notifyJobs.remove(mac);
                        notifyFailures.remove(mac);
                    }
                    Log.d("BleLog", "subscribe " + characteristicUuid + " error:" + error.getMessage());
                    return Observable.<byte[]>empty();
                })
                .subscribe(bytes -> callback.invoke(bytes), error -> { });
        disposables.add(subject);
        // Kept only if no handle is stored yet, so releaseDevice disposes the first subscription
        // for the MAC.
        if (notifyFailures.get(mac) == null) {
            notifyFailures.put(mac, subject);
        }
    }

    /** The first service with this UUID and its characteristic, or an error stream. */
    static Observable<BluetoothGattCharacteristic> findCharacteristic(RxBleConnection connection, String serviceUuid, String characteristicUuid) {
        // Null or empty UUIDs fail without touching the connection.
        if (serviceUuid == null || serviceUuid.length() == 0 || characteristicUuid == null || characteristicUuid.length() == 0) {
            return Observable.error(new IllegalStateException("param is null or empty, cannot found uuid"));
        }
        // A malformed UUID string makes UUID.fromString throw IllegalArgumentException; inside the
        // callers' flatMap, that becomes an error on the stream.
        UUID service = UUID.fromString(serviceUuid);
        UUID characteristic = UUID.fromString(characteristicUuid);
        return connection.discoverServices().toObservable().flatMap(services -> {
            // The first service with a matching UUID decides the result; a later service with the
            // same UUID is never searched for the characteristic.
            for (BluetoothGattService gattService : services.getBluetoothGattServices()) {
                if (gattService.getUuid().equals(service)) {
                    BluetoothGattCharacteristic found = gattService.getCharacteristic(characteristic);
                    if (found == null) {
                        return Observable.error(new IllegalStateException("BLE Characteristic not found with UUID " + characteristic));
                    }
                    return Observable.just(found);
                }
            }
            return Observable.error(new BleServiceNotFoundException(service));
        });
    }

    /** Writes data to a characteristic that allows WRITE (8) or WRITE_NO_RESPONSE (4). */
    static void writerData(String macAddress, String serviceUuid, String characteristicUuid, byte[] data, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onFailure) {
        BehaviorSubject<RxBleConnection> connection = connections.get(macAddress);
        if (connection == null) {
            onFailure.invoke(new Throwable("macAddress not connect"));
            return;
        }
        // Four hex digits of a standard 128-bit UUID, for example
        // "0000ffe1-0000-1000-8000-00805f9b34fb" gives "ffe1"; shorter strings are logged whole.
        String shortUuid = characteristicUuid.length() >= 8 ? characteristicUuid.substring(4, 8) : characteristicUuid;
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            if (hex.length() > 0) hex.append(' ');
            // Bytes print as two lowercase hex digits, negative ones as unsigned: {0x01, -1} logs
            // as "01 ff".
            hex.append(String.format("%02x", b));
        }
        Log.d("BleLog", "==> write [" + shortUuid + "] " + data.length + "B: " + hex);
        // take(1) uses only the connection the subject holds now or emits next, so each call sends
        // one write.
        Disposable unused = connection.observeOn(AndroidSchedulers.mainThread()).take(1)
                .flatMap(conn -> findCharacteristic(conn, serviceUuid, characteristicUuid).flatMap(characteristic -> {
                    // The mask is 12. A notify-only characteristic (0x10) gives 0x10 & 12 = 0 and
                    // fails.
                    if ((characteristic.getProperties() & (8 | 4)) == 0) {
                        return Observable.<byte[]>error(new IllegalStateException("cannot write (UUID: " + characteristicUuid + ")"));
                    }
                    return conn.writeCharacteristic(characteristic.getUuid(), data).toObservable();
                }))
                .subscribe(written -> onSuccess.invoke(), error -> {
                    Log.d("BleLog", "write " + characteristicUuid + " error:" + error.getMessage());
                    onFailure.invoke(error);
                });
    }

    /** Watches the link state of macAddress once per MAC; every state goes to onState. */
    public static synchronized void monitorDeviceConnectionState(String macAddress, Function1<? super RxBleConnection.RxBleConnectionState, Unit> onState) {
        Intrinsics.checkNotNullParameter(macAddress, "macAddress");
        RxBleClient client = rxBleClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxBleClient");
            throw null;
        }
        RxBleDevice device = client.getBleDevice(macAddress);
        AtomicBoolean atomicBoolean = (AtomicBoolean) bondStates.get(macAddress);
        // A live flag means this MAC is already watched; the call then returns and onState is not
        // registered.
        if (atomicBoolean == null || !atomicBoolean.get()) {
            bondStates.put(macAddress, new AtomicBoolean(true));
            Disposable consumer = device.observeConnectionStateChanges().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(onState::invoke, error -> Log.d("BleLog", "monitor " + macAddress + " error:" + error.getMessage()));
            disposables.add(consumer);
            // Only the first watch per MAC is kept as a handle.
            if (bondJobs.get(macAddress) == null) {
                bondJobs.put(macAddress, consumer);
            }
        }
    }

    static {
        // The scope combines the IO dispatcher with a supervisor job. All
        // tables start empty.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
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
