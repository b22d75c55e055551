/*
 * Opens the firmware upgrade screen for one device when invoked, passing its MAC address to
 * FirmwareUpgradeActivity under the extra key firmware_upgrade_mac.
 */
package app.firmware;

import android.content.Context;
import android.content.Intent;

import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity;

public final class StartUpgradeAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final androidx.activity.ComponentActivity context;
    public final String macAddress;

    public StartUpgradeAction(androidx.activity.ComponentActivity hostContext, String macAddress) {
        this.context = hostContext;
        this.macAddress = macAddress;
    }

    @Override
    public final kotlin.Unit invoke() {
        Context hostContext = this.context;
        Intent intentPutExtra = new Intent(hostContext, FirmwareUpgradeActivity.class).putExtra("firmware_upgrade_mac", macAddress);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        // Launching from the held activity, rather than an application context, means no new-task
        // flag is required.
        hostContext.startActivity(intentPutExtra);
        return kotlin.Unit.INSTANCE;
    }
}
