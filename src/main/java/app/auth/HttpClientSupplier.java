/*
 * Lazy initializer that switches on kind: kind 0 builds the OkHttpClient behind
 * GoogleSignInHelper.httpClient, and any other kind returns Unit.
 */
package app.auth;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public final class HttpClientSupplier implements Function0 {
    public final int kind;

    public HttpClientSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:  OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Three-second connect and read limits make a stalled reachability probe fail
                // quickly instead of waiting out OkHttp's 10-second defaults.
                builder.connectTimeout(3L, timeUnit);
                builder.readTimeout(3L, timeUnit);
                return builder.build();
            default: return Unit.INSTANCE;

            }

    }
}
