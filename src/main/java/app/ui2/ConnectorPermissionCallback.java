package app.ui2;

import androidx.activity.result.ActivityResultCallback;

import com.oblanex.app.R;

import java.util.Map;

/**
 * The permission result of a BleConnector (missing class, written from its caller BleConnector): with every permission
 * granted the pending connection is started again; otherwise the connector's callback gets the permission message.
 */
public final class ConnectorPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final BleConnector connector;

    public ConnectorPermissionCallback(BleConnector bleConnector) {
        this.connector = bleConnector;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        BleConnector bleConnector = this.connector;
        String mac = bleConnector.mac;
        if (mac == null) {
            return;
        }
        for (Boolean granted : result.values()) {
            if (!granted) {
                bleConnector.callback.invoke(bleConnector.activity.getString(R.string.ble_connect_perm_needed));
                return;
            }
        }
        bleConnector.connect(mac);
    }
}
