/*
 * A no-argument callback whose action depends on kind. Kind 0 reads target as a MutableState and
 * sets it to false. Any other kind reads target as a Context and starts the assistant screen. Both
 * branches return Unit.
 */
package app.icons;

import android.content.Context;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AssistantLaunchAction implements Function0<Object> {
    public final int kind;
    public final Object target;

    public AssistantLaunchAction(int key, Object target) {
        kind = key;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState afterProcess = (MutableState) target;
                afterProcess.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // target must match kind, because a mismatched pair fails with ClassCastException
                // only when invoke runs, not at construction.
                Context ctx = (Context) target;
                AiAssistantActivity.AiAssistantLauncher.start(ctx);
                return Unit.INSTANCE;
            }
        }
    }
}
