/*
 * An activity-result callback that only checks that the result is non-null, plus a helper that
 * returns the platform overlay blend mode.
 */
package app.ble.firmware;

import android.graphics.BlendMode;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;


import kotlin.jvm.internal.Intrinsics;

public final class UpgradeResultHandler implements ActivityResultCallback {

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult)result;
        Intrinsics.checkNotNullParameter(activityResult, "it");
    }


    /**
     * android.graphics.BlendMode exists from API level 29 onward, so callers need that level.
     */
    public static BlendMode getOverlayBlendMode() {
        return BlendMode.OVERLAY;
    }



}
