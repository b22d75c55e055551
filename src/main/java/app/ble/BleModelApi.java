/*
 * Retrofit suspend call that fetches one page of public BLE models by limit and cursor, resuming
 * with a PageResponse.
 */
package app.ble;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BleModelApi {
    @GET("/v2/ble-model/public/ble-models")
    Object getBleModels(@Query("limit") int limit, @Query("cursor") String cursor, Continuation<? super PageResponse> continuation);
}
