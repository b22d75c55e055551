/*
 * Retrofit suspend call that fetches memo summary styles for the given app key, locale, platform,
 * app version and schema version.
 */
package com.oblanex.ai.memo.ai;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import kotlin.coroutines.Continuation;

public interface SummaryStyleService {
    /**
     * The leading slash makes Retrofit resolve the path from the host root rather than under the
     * base URL path, unlike the relative path in ConfigService. The fixed header is sent on every
     * call.
     */
    @Headers({"X-MX-No-Auth: 1"})
    @GET("/v2/user/memo/summary-styles")
    Object getSummaryStyles(@Query("app_key") String str, @Query("locale") String str2, @Query("platform") String str3, @Query("app_version") String str4, @Query("schema_version") int i, Continuation<? super MemoSummaryStyleResponse> continuation);
}
