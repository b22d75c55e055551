/*
 * Retrofit coroutine endpoint that posts a battery report body and returns a Unit-typed
 * ApiResponse.
 */
package app.ble;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

import od.ApiResponse;

public interface BatteryReportApi {
   @POST("accessory/battery/report")
   Object reportBattery(@Body BatteryReportRequest request, Continuation<? super ApiResponse<Unit>> continuation);
}
