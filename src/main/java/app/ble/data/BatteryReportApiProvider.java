/*
 * Creates a BatteryReportApi from the client that ServiceLocator.getClient returns, calling create
 * on every invoke.
 */
package app.ble.data;

import kotlin.jvm.functions.Function0;

import app.ble.BatteryReportApi;

import nd.ServiceLocator;

public final class BatteryReportApiProvider implements Function0 {
    @Override public Object invoke() { return (BatteryReportApi)ServiceLocator.getClient().create(BatteryReportApi.class); }
}
