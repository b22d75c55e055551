package app.auth;

import net.certs.OkHttpClient;

import jg.Function0;

import java.util.concurrent.TimeUnit;

import vf.Unit;

/**
 * kind 0 builds the client used for the reachability probe; any other kind returns Unit.
 */
public final class HttpClientSupplier implements Function0 {
    public final int kind;

    public HttpClientSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:  OkHttpClient.Builder builder = new OkHttpClient.Builder();
                builder.b();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.a(3L);
                builder.c(3L, timeUnit);
                return new OkHttpClient(builder);
            default: return Unit.INSTANCE;

            }

    }
}
