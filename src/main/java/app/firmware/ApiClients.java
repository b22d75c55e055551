/*
 * Lazily builds one shared OkHttp client through OkHttpClientProvider on first access.
 */
package app.firmware;

import kotlin.LazyKt;

public final class ApiClients {
    public static final kotlin.Lazy<okhttp3.OkHttpClient> client = LazyKt.lazy(new OkHttpClientProvider());
}
