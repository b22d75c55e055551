/*
 * Function0 that dispatches on kind. Kind 0 clears an AiAssistantActivity's noticeState to null,
 * which stops AssistantContentLambda from emitting its dialog. Any other kind sets a MutableState
 * to false. target must have the type its kind casts to.
 */
package app.actions;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class ResetAction implements Function0 {
    public final Object target;
    public final int kind;

    public ResetAction(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: ((AiAssistantActivity) target).noticeState.setValue(null); return Unit.INSTANCE;
            default: ((MutableState) target).setValue(Boolean.FALSE); return Unit.INSTANCE;
        }
    }
}
