/*
 * One click listener class serves two screens: the action code picks the handler, and target is
 * cast to that handler's type. Action 0 treats target as a ProfileHomeFragment. It either connects
 * the phone's current device, or renames it and redraws it with the stored palette. Any other code
 * treats target as a RegisterActivity and flips its visibility flag.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import app.cycle.DeviceSupport;
import com.oblanex.ai.login.ui.RegisterActivity;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemePalettes;
import ui.binding.FeedbackFormBinding;

public final class DispatchClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DispatchClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // A target of the wrong type for its action fails with ClassCastException at the cast
            // in the handler.
            case 0:
                handleDeviceClick(target, view);
                break;
            default:
                handleConfirmToggleClick(target, view);
                break;
        }
    }

    static void handleDeviceClick(Object target, final View view) {
        ProfileHomeFragment profileHomeFragment = (ProfileHomeFragment) target;
        Context context = profileHomeFragment.getContext();
        // No context, no DeviceSupport or no serial number each end the click silently.
        if (context == null) return;
        DeviceSupport deviceSupport = profileHomeFragment.getDeviceProvider();
        if (deviceSupport == null) return;
        String currentDeviceAddress = deviceSupport.getSerialNumber(context);
        if (currentDeviceAddress == null) return;
        DeviceSupport deviceSupport2 = profileHomeFragment.getDeviceProvider();
        // The provider is fetched again; if it is now null or its device list lacks the serial,
        // the device is connected, otherwise it is renamed and redrawn.
        if (deviceSupport2 == null || !deviceSupport2.getDeviceList(context).contains(currentDeviceAddress)) {
            profileHomeFragment.connectDevice(currentDeviceAddress);
        } else {
            DeviceSupport deviceSupport3 = profileHomeFragment.getDeviceProvider();
            if (deviceSupport3 != null) {
                deviceSupport3.setDeviceName(context, currentDeviceAddress);
            }
            // The index comes from the private "mx_prefs" store and defaults to 2 when
            // "theme_index" was never written; the same index feeds both colour lookups.
            int appliedPaletteIndex = context.getSharedPreferences("mx_prefs", Context.MODE_PRIVATE)
                    .getInt("theme_index", 2);
            profileHomeFragment.renderDevice(
                    ThemePalettes.getAccentDarkArgb(appliedPaletteIndex),
                    ThemePalettes.getTextArgb(appliedPaletteIndex));
        }
    }

    static void handleConfirmToggleClick(Object target, final View view) {
        RegisterActivity registerActivity = (RegisterActivity) target;
        // The flag is flipped first and read back afterwards, so the new state is applied: false
        // becomes true, and the field and toggle are updated for true.
        registerActivity.setCounting(!registerActivity.isCounting());
        FeedbackFormBinding feedbackFormBinding = registerActivity.binding;
        if (feedbackFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText mxConfirm = feedbackFormBinding.bodyInput;
        Intrinsics.checkNotNullExpressionValue(mxConfirm, "mxConfirm");
        FeedbackFormBinding feedbackFormBinding2 = registerActivity.binding;
        if (feedbackFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageButton mxConfirmToggle = feedbackFormBinding2.clearButton;
        Intrinsics.checkNotNullExpressionValue(mxConfirmToggle, "mxConfirmToggle");
        registerActivity.applyPasswordVisibility(mxConfirm, mxConfirmToggle, registerActivity.isCounting());
    }
}
