/*
 * Builds a new HttpClient on each create call. It starts from the builder defaults, sets a connect
 * timeout of 20, and sets a read timeout of 120 seconds.
 */
package com.oblanex.ai.memo.ai;

import factory.ObjectFactory;

import http.HttpClient;

import java.util.concurrent.TimeUnit;

// 建一个超时放宽的 HTTP 客户端。
public final class ClientFactory implements ObjectFactory
{
    @Override
    public final Object create()
    {
        HttpClient.Builder builder = new HttpClient.Builder();
        builder.setDefaults();
        TimeUnit unit = TimeUnit.SECONDS;
        builder.setConnectTimeout(20L);
        builder.setReadTimeout(120L, unit);
        return new HttpClient(builder);
    }
}
