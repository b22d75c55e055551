package sso;

import retrofit2.http.GET;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;
import od.ApiResponse;

/**
 * サーバー設定の取得 API。
 */
public interface ConfigApi {
    /** code に対応する設定値を取得する。 */
    @GET("config/get")
    Object fetchConfig(@Query("code") String code, Continuation<? super ApiResponse<String>> cont);
}
