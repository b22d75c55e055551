package app.health.api;

import network.ApiResponse;

import health.profile.HealthProfile;
import health.profile.HealthProfileUpdateRequest;

import xh.Body;
import xh.GET;
import xh.POST;

import zf.Continuation;

/**
 * Both calls suspend through the Continuation parameter and return the profile wrapped in an
 * ApiResponse.
 */
public interface HealthProfileApi {
    @GET("health/profile/get")
    Object getProfile(Continuation<? super ApiResponse<HealthProfile>> continuation);

    @POST("health/profile/update")
    Object updateProfile(@Body
    HealthProfileUpdateRequest request, Continuation<? super ApiResponse<HealthProfile>> continuation);
}
