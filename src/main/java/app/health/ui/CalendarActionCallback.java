/*
 * A zero-argument callback whose kind selects one of three actions on target. Kind 0 starts the AI
 * assistant from a Context, and kind 1 clears a state holder to null. Any other kind stops device
 * scanning and then runs a wrapped callback.
 */
package app.health.ui;

import android.content.Context;

import app.ble.connect.DeviceConnectManager;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

public final class CalendarActionCallback implements jg.a_2 {
    public final int kind;
    public final Object target;

    public CalendarActionCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object b() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                int i2 = AiAssistantActivity.NO_FLAGS;
                AiAssistantActivity.AiAssistantLauncher.start(context);
                return vf.s_2.a;
            case 1:
                ((s0.s1_2) obj).setValue(null);
                return vf.s_2.a;
            // Every kind other than 0 and 1 lands here, so target must then be a jg.a_2.
            default:
                // Stop scanning before running the wrapped action
                jg.a_2 function0 = (jg.a_2) obj;
                DeviceConnectManager.scanning.set(false);
                function0.b();
                return vf.s_2.a;
        }
    }
}
