/*
 * Supplies the client behind ApiClients.client: connects time out after 15 seconds, reads after
 * 60, and redirects are followed.
 */
package app.firmware;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Function0<OkHttpClient> {
    @Override
    public final OkHttpClient invoke() {
        // Each call to invoke() builds a separate client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(15L, unit);
        // The read timeout bounds each wait for data, not a whole download.
        builder.readTimeout(60L, unit);
        builder.followRedirects(true);
        OkHttpClient okClient = new OkHttpClient(builder);
        return okClient;
    }
}
