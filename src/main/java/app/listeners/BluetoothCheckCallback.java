/*
 * Connects the fragment to its stored device when the phone's Bluetooth adapter is on, and
 * otherwise shows a short toast with the profile_device_bt_off string. It does this when the
 * a(Object) callback fires. The argument is only null-checked and is not otherwise used. Nothing
 * happens when the fragment has no device address.
 */
package app.listeners;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.widget.Toast;

import com.oblanex.app.R;

import e.b_2;
import kotlin.jvm.internal.Intrinsics;

public final class BluetoothCheckCallback implements b_2 {
    public final ProfileHomeFragment fragment;

    public BluetoothCheckCallback(ProfileHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        Intrinsics.checkNotNullParameter((e.a_2) obj, "it");
        ProfileHomeFragment profileHomeFragment = this.fragment;
        String str = profileHomeFragment.deviceAddress;

        // Without a stored address there is nothing to connect, so the result is ignored and no
        // toast is shown.
        if (str == null) {
            return;
        }
        Context context = profileHomeFragment.getContext();
        // Each step of the lookup tolerates null. A fragment with no context, a missing service or
        // a missing adapter all leave enabled false, which leads to the toast branch.
        Object systemService = context != null ? context.getSystemService("bluetooth") : null;
        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        boolean enabled = false;
        if (adapter != null) {
            enabled = adapter.isEnabled();
        }
        if (enabled) {
            profileHomeFragment.connectDevice(str);
        } else {
            String string = profileHomeFragment.getString(R.string.profile_device_bt_off);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            Toast.makeText(profileHomeFragment.requireContext(), string, 0).show();
        }
    }
}
