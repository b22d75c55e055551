package app.health.sync;

import app.config.ActiveMacRegistry;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceProvider implements jg.a_2 {

    @Override
    public final DeviceSyncApi b() {
        Gson gson = RetrofitFactory.gson;
        // Touches instance so a missing registry fails here with NullPointerException.
        ActiveMacRegistry.instance.getClass();
        String baseUrl = ActiveMacRegistry.baseUrl();
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        // Builds a fresh Retrofit client on every call, so the current baseUrl is read each time.
        Object service = RetrofitFactory.buildRetrofit(baseUrl).create(DeviceSyncApi.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (DeviceSyncApi) service;
    }
}
