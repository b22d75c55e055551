/*
 * Handles the result of a multiple-permission request for the BLE connect page. Scanning starts
 * only if no permission came back denied; otherwise a short toast asks for the permissions and no
 * scan starts.
 */
package app.ui2;

import android.widget.Toast;

import com.oblanex.ai.ble.ui.BleConnectActivity;
import com.oblanex.app.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class PermissionResultListener implements e.b_2 {
    public final BleConnectActivity activity;

    public PermissionResultListener(BleConnectActivity bleConnectActivity) {
        this.activity = bleConnectActivity;
    }

    @Override
    public final void a(Object obj) {
        Map map = (Map) obj;
        Collection values = map.values();
        boolean isCollection = values instanceof Collection;
        BleConnectActivity bleConnectActivity = this.activity;
        // An empty result map skips the loop and goes straight to startScan.
        if (!isCollection || !values.isEmpty()) {
            Iterator it = values.iterator();
            while (it.hasNext()) {
                // The first denial shows the toast and returns, so the remaining entries are not
                // checked.
                if (!((Boolean) it.next()).booleanValue()) {
                    Toast.makeText(bleConnectActivity, bleConnectActivity.getString(R.string.ble_connect_perm_needed), 0).show();
                    return;
                }
            }
        }
        bleConnectActivity.startScan();
    }
}
