/*
 * Builds the firmware prompt body. It finds the dialog's device among the records from
 * DeviceListLoader and decides whether its battery allows an upgrade. That result goes to
 * BatteryMonitor and FirmwarePrompt, together with the upgrade and later actions. The battery
 * result and both actions are taken from g() and rebuilt only when their inputs report a change or
 * nothing is stored yet.
 */
package app.firmware.dialog;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c0.d0_2;

import app.ble.connect.DeviceConnectController;
import app.ble.connect.DeviceListLoader;

import java.util.ArrayList;

import s0.m_2$a_2$a;

import vf.s_2;

public final class DialogContentBuilder implements jg.o_2 {

    public final FirmwareDialog dialog;

    public DialogContentBuilder(FirmwareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // When the low two bits of the second argument are 2 and u() returns true, only w() runs
        // and nothing below is built.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            FirmwareDialog dialog = this.dialog;
            FirmwareDialog.DialogState state = dialog.state;
            String mac = state.mac;
            String deviceMac = state.mac;
            Context context = (Context) composer.n(AndroidCompositionLocals_androidKt.b_5);
            // lastUpdate is passed to j() below together with the mac check, so the cached battery
            // result is recomputed whenever either check returns true.
            long lastUpdate = ((Number) d0_2.c(DeviceConnectController.updates, composer).getValue()).longValue();
            boolean macChanged = composer.I(mac);
            // The non-short-circuit | makes both I() and j() run on every pass, even when the
            // first already returned true.
            boolean invalid = composer.j(lastUpdate) | macChanged;
            Object cached = composer.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (invalid || cached == empty) {
                ArrayList devices = DeviceListLoader.load(context);
                int size = devices.size();
                int i = 0;
                Object found;
                // Linear search for the first record whose mac passes sg.m_2.l against the
                // dialog's mac; an empty list or no match leaves found null.
                do {
                    if (i >= size) {
                        found = null;
                        break;
                    }
                    found = devices.get(i);
                    i++;
                } while (!sg.m_2.l(((DeviceListLoader.DeviceRecord) found).mac, mac));
                DeviceListLoader.DeviceRecord device = (DeviceListLoader.DeviceRecord) found;
                // battery is sufficient when charging or at least 30
                cached = device != null && (device.charging || device.battery >= 30);
                composer.C(cached);
            }
            boolean batteryOk = (Boolean) cached;
            BatteryMonitorKt.BatteryMonitor(deviceMac, !batteryOk, composer, 0);
            String deviceName = state.deviceName;
            String model = state.model;
            ArrayList notes = state.notes;
            boolean forced = state.forced;
            String title = state.title;
            e1.h_2 modifier = androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F);
            boolean upgradeChanged = composer.l(dialog);
            Object upgradeAction = composer.g();
            if (upgradeChanged || upgradeAction == empty) {
                // Kind 0 of each action class is used: the upgrade action dismisses unless forced
                // and runs the callback, and the later action only dismisses. Each is rebuilt only
                // when l(dialog) returns true or nothing is stored.
                upgradeAction = new DialogActionHandler(0, dialog);
                composer.C(upgradeAction);
            }
            jg.a_2 onUpgrade = (jg.a_2) upgradeAction;
            boolean laterChanged = composer.l(dialog);
            Object laterAction = composer.g();
            if (laterChanged || laterAction == empty) {
                laterAction = new DialogStepAction(0, dialog);
                composer.C(laterAction);
            }
            FirmwarePromptKt.FirmwarePrompt(deviceName, deviceMac, model, notes, forced, onUpgrade, (jg.a_2) laterAction, modifier, title, batteryOk, composer, 12582912);
        }
        return s_2.a;
    }
}
