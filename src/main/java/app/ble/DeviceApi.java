/*
 * Retrofit coroutine endpoints: one fetches a config string by code, the other sends a BLE name
 * and version code and gets a FirmwareUpdateInfo reply.
 */
package app.ble;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Query;

import od.ApiResponse;

public interface DeviceApi {
   @GET("config/get")
   Object getConfig(@Query("code") String code, Continuation<? super ApiResponse<String>> continuation);

   @GET("accessory/firmware/upgrade")
   Object upgradeFirmware(@Query("bleName") String bleName, @Query("versionCode") String versionCode, Continuation<? super ApiResponse<FirmwareUpdateInfo>> continuation);
}
