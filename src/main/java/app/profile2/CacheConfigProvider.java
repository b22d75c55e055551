/*
 * Creates a new OkHttpClient on every invoke from a builder set with three values of 60 and one
 * argument-free call.
 */
package app.profile2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import net.certs.OkHttpClient;

public final class CacheConfigProvider implements Function0 {
    @Override
    public final Object invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Unlike the next two calls, this 60 is passed with no TimeUnit.
        builder.a(60L);
        builder.c(60L, timeUnit);
        builder.d(60L, timeUnit);
        builder.b();
        return new OkHttpClient(builder);
    }
}
