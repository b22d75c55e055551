/*
 * Two battery states, each tied to the color resource used to show it.
 */
package app.ui2;

import com.oblanex.app.R;

public enum BatteryLevel {
    CHARGING(R.color.ble_battery_high),
    CHARGE_NOW(R.color.ble_battery_low);

    public final int colorRes;

    BatteryLevel(int colorRes) {
        this.colorRes = colorRes;
    }
}
