/*
 * Runs one of two click actions chosen by kind. Kind 0 treats target as a FirmwareDialog and calls
 * its callback. Any other kind treats target as a Context and starts AiAssistantActivity through
 * its Launcher.
 */
package app.firmware.dialog;

import android.content.Context;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import vf.s_2;

public final class DialogActionHandler implements jg.a_2 {

    public final int kind;

    public final Object target;

    public DialogActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                FirmwareDialog firmwareDialog = (FirmwareDialog) this.target;
                // a forced upgrade keeps the dialog open
                if (!firmwareDialog.state.forced) {
                    firmwareDialog.dismiss();
                }
                // The callback's b() runs whether or not the dialog was dismissed just above.
                firmwareDialog.state.callback.b();
                return s_2.a;
            default:
                Context context = (Context) this.target;
                int flags = AiAssistantActivity.NO_FLAGS;
                AiAssistantActivity.Launcher.start(context);
                return s_2.a;
        }
    }
}
