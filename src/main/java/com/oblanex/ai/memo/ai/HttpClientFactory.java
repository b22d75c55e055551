package com.oblanex.ai.memo.ai;

import java.util.concurrent.TimeUnit;

/** HTTP 客户端：连接超时 20 秒，另两项超时设为 0（不限时） */
public final class HttpClientFactory implements jg.a_2 {
    @Override
    public final Object b() {
        eh.w_2.a_2 builder = new eh.w_2.a_2();
        builder.b();
        builder.a(20L);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        builder.d(0L, unit);
        builder.c(0L, unit);
        return new eh.w_2(builder);
    }
}
