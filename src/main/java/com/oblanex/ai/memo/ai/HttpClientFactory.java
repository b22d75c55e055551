/*
 * Builds a new OkHttp client on each invoke call, with a bounded connect phase but no time limit
 * while reading or writing.
 */
package com.oblanex.ai.memo.ai;

import java.util.concurrent.TimeUnit;

/** HTTP 客户端：连接超时 20 秒，另两项超时设为 0（不限时） */
public final class HttpClientFactory implements kotlin.jvm.functions.Function0<okhttp3.OkHttpClient> {
    @Override
    public final okhttp3.OkHttpClient invoke() {
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
                builder.connectTimeout(20L, TimeUnit.SECONDS);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // In OkHttp a zero timeout means none, so the unit passed here has no effect.
        builder.readTimeout(0L, unit);
        builder.writeTimeout(0L, unit);
        return builder.build();
    }
}
