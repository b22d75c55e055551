/*
 * Turns an opened BLE connection into a main-thread stream. It discovers the connection's
 * services, gives the result to a finder built from the stored mac and tag strings and a
 * GattSubscribeOrUpdateAction, and flat-maps that single result into an observable.
 */
package app.ble.connect;

import app.health.ui.SwitchAction;

import intrinsics.Intrinsics;

import kotlin.jvm.functions.Function1;

import rx.android.AndroidSchedulers;
import rx.core.Observable;
import rx.core.Single;
import rx.single.SingleFlatMapObservable;

import rxble.BleConnection;

public final class BleConnectStarter implements Function1 {
    public final String tag;
    public final SwitchAction connectorSource;
    public final String mac;

    /**
     * The first argument is kept as mac and the second as tag, and they reach ServiceByUuidFinder
     * in that order.
     */
    public BleConnectStarter(String str, String str2, SwitchAction switchAction) {
        this.mac = str;
        this.tag = str2;
        this.connectorSource = switchAction;
    }

    @Override
    public final Object invoke(Object obj) {
        BleConnection bleConnection = (BleConnection) obj;
        Intrinsics.checkNotNullParameter(bleConnection, "bleConnection");
        GattSubscribeOrUpdateAction action = new GattSubscribeOrUpdateAction(bleConnection, 0, this.connectorSource);
        Single services = bleConnection.discoverServices();
        Observable observable = null;
        if (services != null) {
            ServiceByUuidFinder finder = new ServiceByUuidFinder(this.mac, this.tag, action);
            ServiceFinderMapper mapper = new ServiceFinderMapper(finder);
            observable = new SingleFlatMapObservable<>(services, mapper);
        }
        // A null discovery result makes invoke return null instead of a stream.
        if (observable != null) {
            return observable.observeOn(AndroidSchedulers.mainThread());
        }
        return null;
    }
}
