/*
 * Holds one object and uses it in two unrelated ways. a treats it as a BleConnectActivity: when
 * the enable-Bluetooth screen returns, it checks the adapter again and either scans or shows a
 * short toast. b casts the same field to m.k_2 and wraps content offered by the keyboard as
 * ClipData with extras before passing it to i0_2.i. Each method casts the field, so an instance
 * must only be used through the method that matches the object it was built with.
 */
package app.ui2;

import app.view.walk.i0_2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.oblanex.ai.ble.ui.BleConnectActivity;
import com.oblanex.app.R;

public final class BluetoothEnableResultListener implements e.b_2 {
    public final KeyEvent.Callback callback;

    public BluetoothEnableResultListener(KeyEvent.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void a(Object obj) {
        BleConnectActivity bleConnectActivity = (BleConnectActivity) this.callback;
        // The adapter state is read directly and the result object is ignored, so Bluetooth counts
        // as on however it was enabled.
        Object systemService = bleConnectActivity.getSystemService("bluetooth");
        BluetoothManager bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        BluetoothAdapter adapter = bluetoothManager != null ? bluetoothManager.getAdapter() : null;
        if (adapter != null && adapter.isEnabled()) {
            bleConnectActivity.checkAndScan();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(bleConnectActivity, bleConnectActivity.getString(R.string.ble_connect_bt_off), 0).show();
        }
    }

    // Commits content sent by the keyboard, requesting its permission first when asked to.
    public boolean b(f4.f_2 inputContent, int flags, Bundle bundle) {
        m.k_2 view = (m.k_2) this.callback;
        int sdk = Build.VERSION.SDK_INT;
        // On API 25 and later, flag bit 1 asks for the content's permission to be requested first;
        // if that request throws, the content is dropped and false is returned.
        if (sdk >= 25 && (flags & 1) != 0) {
            try {
                inputContent.a.b();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            // The content object is added to the extras under the androidx key. A bundle passed in
            // is copied rather than changed.
            Parcelable parcelable = (Parcelable) inputContent.a.e();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        f4.f_2.c_2 content = inputContent.a;
        ClipData clipData = new ClipData(content.d(), new ClipData.Item(content.a()));
        a4.d_2.b_2 builder;
        // On API 31 and later one builder class is used; on older versions the compat builder's
        // fields are set directly. Both receive the same value 2.
        if (sdk >= 31) {
            builder = new a4.d_2.a_2(clipData, 2);
        } else {
            a4.d_2.c_2 compatBuilder = new a4.d_2.c_2();
            compatBuilder.a = clipData;
            compatBuilder.b = 2;
            builder = compatBuilder;
        }
        builder.a(content.c());
        builder.setExtras(bundle);
        // Returns true only when i0_2.i gives back null.
        return i0_2.i(view, builder.build()) == null;
    }
}
