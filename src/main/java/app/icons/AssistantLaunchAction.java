package app.icons;

import android.content.Context;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import s0.s1_2;

public final class AssistantLaunchAction implements jg.a_2 {
    public final int kind;
    public final Object target;

    /**
     * kind 0 treats target as a state flag, and any other kind treats it as a Context. The wrong
     * type throws on cast.
     */
    public AssistantLaunchAction(int key, Object target) {
        kind = key;
        this.target = target;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                s1_2 afterProcess = (s1_2) target;
                // Only clears the flag. Nothing is launched on this path.
                afterProcess.setValue(Boolean.FALSE);
                return vf.s_2.a;
            }
            default: {
                Context ctx = (Context) target;
                AiAssistantActivity.AiAssistantLauncher.start(ctx);
                return vf.s_2.a;
            }
        }
    }
}
