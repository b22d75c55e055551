/*
 * Supplies a DeviceSyncApi on each invoke, built against the base URL read from ActiveMacRegistry
 * at that moment and the client from ServiceLocator.getOkHttpClient.
 */
package app.health.sync;

import sd.ActiveMacRegistry;
import nd.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceProvider implements Function0 {

    @Override
    public final DeviceSyncApi invoke() {
        String baseUrl = ActiveMacRegistry.baseUrl();
        // A null URL fails here, before any client is built.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Object service = ServiceLocator.buildRetrofit(baseUrl, ServiceLocator.getOkHttpClient()).create(DeviceSyncApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (DeviceSyncApi) service;
    }
}
