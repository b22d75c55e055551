/*
 * Builds a fresh OkHttpClient from a newly configured builder on every invoke call. Nothing is
 * cached, so each call yields a separate client.
 */
package com.oblanex.ai.memo.ai;

import net.certs.OkHttpClient;
import fh.Durations;
import jg.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class HttpClientProvider implements Function0<Object> {
    @Override
    public final OkHttpClient invoke() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.b();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.a(15L);
        builder.c(60L, timeUnit);
        // Checks the unit before it is used to build the zero-length duration stored in builder.v.
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        builder.v = Durations.of(0L, timeUnit);
        builder.f = true;
        return new OkHttpClient(builder);
    }
}
