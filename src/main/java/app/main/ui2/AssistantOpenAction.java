/*
 * Zero-argument callback that opens the assistant screen by handing the stored context to
 * AiAssistantActivity.AiAssistantLauncher.start, then returns Unit.
 */
package app.main.ui2;

import android.content.Context;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import jg.Function0;
import vf.Unit;

public final class AssistantOpenAction implements Function0 {
    public final Context context;

    public AssistantOpenAction(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        AiAssistantActivity.AiAssistantLauncher.start(this.context);
        return Unit.INSTANCE;
    }
}
