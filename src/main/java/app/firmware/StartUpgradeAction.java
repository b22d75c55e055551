package app.firmware;

import android.content.Context;
import android.content.Intent;

import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity;

public final class StartUpgradeAction implements jg.a_2 {
    public final b.k_2 context;
    public final String macAddress;

    public StartUpgradeAction(b.k_2 hostContext, String str) {
        this.context = hostContext;
        this.macAddress = str;
    }

    @Override
    public final Object b() {
        int i = FirmwareUpgradeActivity.DEFAULT_INDEX;
        // b.k_2 is assigned to Context here, so it must be a Context subclass.
        Context hostContext = this.context;
        // The MAC is passed under the "firmware_upgrade_mac" extra key; the receiving activity
        // must read that same key.
        Intent intentPutExtra = new Intent(hostContext, FirmwareUpgradeActivity.class).putExtra("firmware_upgrade_mac", macAddress);
        kg.n_2.d(intentPutExtra, "putExtra(...)");
        hostContext.startActivity(intentPutExtra);
        return vf.s_2.a;
    }
}
