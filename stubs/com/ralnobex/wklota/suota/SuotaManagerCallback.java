// Stand-in for: the vendor SUOTA library's com.ralnobex.wklota.suota.SuotaManagerCallback (not served).
// Only the callbacks the app overrides.
package com.ralnobex.wklota.suota;

import com.ralnobex.wklota.global.SuotaProfile;

public interface SuotaManagerCallback {
    void onConnectionStateChange(SuotaProfile.SuotaManagerStatus status);

    void onDeviceReady();

    void onUploadProgress(float percent);

    void onSuccess(double totalTimeSeconds, double imageTransferTimeSeconds);

    void onFailure(int errorCode);

    void onRebootSent();
}
