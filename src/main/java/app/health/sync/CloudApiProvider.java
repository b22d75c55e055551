package app.health.sync;

import sd.ActiveMacRegistry;
import nd.ServiceLocator;
import kotlin.jvm.functions.Function0;

/** Builds the manual-records sync API on the current base URL (the Application keeps it in a lazy). */
public final class CloudApiProvider implements Function0 {

    @Override
    public final ManualSyncApi invoke() {
        String baseUrl = ActiveMacRegistry.baseUrl();
        return ServiceLocator.buildRetrofit(baseUrl, ServiceLocator.getOkHttpClient()).create(ManualSyncApi.class);
    }
}
