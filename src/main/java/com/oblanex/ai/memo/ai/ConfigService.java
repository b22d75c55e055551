/*
 * Retrofit suspend call that fetches a config entry by code from the relative path config/get and
 * returns ApiResponse<String>.
 */
package com.oblanex.ai.memo.ai;

import od.ApiResponse;
import retrofit2.http.GET;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface ConfigService {
    @GET("config/get")
    Object getConfig(@Query("code") String str, Continuation<? super ApiResponse<String>> continuation);
}
