/*
 * Returns true only when HealthHistorySyncService.busyByMac maps mac to the very key object held
 * here, compared by reference, and DeviceConnectController reports the device named name as
 * connected.
 */
package app.health.sync2;

import app.ble.connect.DeviceConnectController;
import kotlin.jvm.functions.Function0;

public final class RegistryCheck implements Function0 {
    public final String mac;
    public final dh.a_2 key;
    public final String name;

    public RegistryCheck(String mac, dh.a_2 key, String name) {
        this.mac = mac;
        this.key = key;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(HealthHistorySyncService.busyByMac.get(this.mac) == this.key && DeviceConnectController.isConnected(this.name));
    }
}
