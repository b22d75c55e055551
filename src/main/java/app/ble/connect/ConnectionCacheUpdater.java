/*
 * Handles a successful connect of a queued request. It stores the new RxBleConnection for the MAC
 * in DeviceConnectManager.connections, reports the RxBleDevice to the request's onSuccess, and
 * then calls drainConnectQueue.
 */
package app.ble.connect;

import java.util.concurrent.ConcurrentHashMap;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lambda implementation.
public final class ConnectionCacheUpdater implements Function1 {
    public final /* synthetic */ String macAddress;
    public final /* synthetic */ DeviceConnectManager.ConnectRequest request;
    public final /* synthetic */ RxBleDevice device;

    public ConnectionCacheUpdater(String macAddress, DeviceConnectManager.ConnectRequest request, RxBleDevice device) {
        this.macAddress = macAddress;
        this.request = request;
        this.device = device;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RxBleConnection connection = (RxBleConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "connection");
        ConcurrentHashMap<String, BehaviorSubject<RxBleConnection>> concurrentHashMap = DeviceConnectManager.connections;
        String macAddress = this.macAddress;
        // Only the first connection for a MAC is cached. If an entry already exists, it is left as
        // it is and this connection is not pushed into it. The stored BehaviorSubject replays its
        // latest connection to anyone who subscribes later.
        if (!concurrentHashMap.containsKey(macAddress)) {
            BehaviorSubject<RxBleConnection> subject = concurrentHashMap.get(macAddress);
            if (subject == null) {
                subject = BehaviorSubject.create();
            }
            subject.onNext(connection);
            concurrentHashMap.put(macAddress, subject);
        }
        // onSuccess runs whether or not the cache was updated.
        this.request.onSuccess.invoke(this.device);
        DeviceConnectManager.drainConnectQueue();
        return Unit.INSTANCE;
    }
}
