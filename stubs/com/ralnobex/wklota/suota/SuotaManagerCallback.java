// Stand-in for: the vendor SUOTA library's com.ralnobex.wklota.suota.SuotaManagerCallback (not served).
// Only the callbacks the app overrides; each does nothing unless overridden.
package com.ralnobex.wklota.suota;

import com.ralnobex.wklota.global.SuotaProfile;

public interface SuotaManagerCallback {
    default void onConnectionStateChange(SuotaProfile.SuotaManagerStatus status) {
    }

    default void onDeviceReady() {
    }

    default void onUploadProgress(float percent) {
    }

    default void onSuccess(double totalTimeSeconds, double imageTransferTimeSeconds) {
    }

    default void onFailure(int errorCode) {
    }

    default void onRebootSent() {
    }
}
