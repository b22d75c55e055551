/*
 * Shows its string argument in a Toast on the stored DeviceSettingsActivity, with duration 0,
 * which is Toast.LENGTH_SHORT. checkNotNullParameter throws for a null argument before any Toast
 * is made.
 */
package ble.settings.ui;

import android.widget.Toast;

import com.oblanex.ai.ble.ui.settings.DeviceSettingsActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShowToastAction implements Function1 {
    public final DeviceSettingsActivity activity;

    public ShowToastAction(DeviceSettingsActivity deviceSettingsActivity) {
        this.activity = deviceSettingsActivity;
    }

    @Override
    public final Object invoke(Object p0) {
        String str = (String) p0;
        int requestCode = DeviceSettingsActivity.requestCode;
        Intrinsics.checkNotNullParameter(str, "it");
        Toast.makeText(this.activity, str, 0).show();
        return vf.s_2.a;
    }
}
