/*
 * Creates a BleModelApi through ServiceLocator.get(), calling create on every invoke.
 */
package app.ble.data;

import functions.Function0;

import app.ble.BleModelApi;

import services.ServiceLocator;

public final class BleModelApiProvider implements Function0 {
    @Override public Object invoke() { return (BleModelApi)ServiceLocator.get().create(BleModelApi.class); }
}
