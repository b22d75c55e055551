/*
 * A platform Dialog whose content is a ComposeView that draws the firmware prompt from the
 * DialogState it holds. The state's forced flag turns off cancelling by back and by touching
 * outside. The window gets a width derived from the screen and a 0.45 dim amount.
 */
package app.firmware.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.x0_2;

import java.util.ArrayList;

import app.firmware.StartUpgradeAction;

public final class FirmwareDialog extends Dialog {

    public static final int STABLE = 0;

    public final DialogState state;

    public FirmwareDialog(b.k_2 hostContext, DialogState dialogState) {
        super(hostContext);
        this.state = dialogState;
        requestWindowFeature(1);
        ComposeView composeView = new ComposeView(hostContext, null, 6);
        x0_2.b(composeView, hostContext);
        u5.f_2.b(composeView, hostContext);
        // DialogContentWrapper receives this dialog, so the content reads its state and the action
        // handlers can dismiss it.
        composeView.setContent(new a1.a_2(550366801, true, new DialogContentWrapper(this)));
        setContentView(composeView);
        boolean forced = dialogState.forced;
        setCancelable(!forced);
        setCanceledOnTouchOutside(!forced);
        Window window = getWindow();
        // Without a window the content and cancel rules are still set, but width, gravity and dim
        // are skipped.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics displayMetrics = hostContext.getResources().getDisplayMetrics();
        // screen width in dp minus 56, at most 400dp
        window.setLayout((int) (Math.min(((int) (displayMetrics.widthPixels / displayMetrics.density)) - 56, 400) * displayMetrics.density), -2);
        window.setGravity(17);
        window.addFlags(2);
        window.setDimAmount(0.45f);
    }

    /**
     * Inputs for one prompt. forced also decides whether upgrading dismisses, which subtitle is
     * shown and whether a later button exists.
     */
    public static final class DialogState {

        public final String deviceName;

        public final String mac;

        public final String model;

        public final ArrayList notes;

        public final boolean forced;

        public final StartUpgradeAction callback;

        public final String title;

        public DialogState(String deviceName, String mac, String model, ArrayList notes, boolean forced, StartUpgradeAction callback, String title) {
            this.deviceName = deviceName;
            this.mac = mac;
            this.model = model;
            this.notes = notes;
            this.forced = forced;
            this.callback = callback;
            this.title = title;
        }
    }
}
