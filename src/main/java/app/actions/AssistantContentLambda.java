/*
 * Compose content lambda for the assistant screen. On each recomposition it reads the activity's
 * noticeState. When that holds a string resource id, it emits a VoiceNotReadyDialog for that id
 * inside ThemeProvider.ProvideTheme; when it is null, it emits nothing.
 */
package app.actions;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import theme.ThemeProvider;

import kotlin.Unit;

public final class AssistantContentLambda implements Function2 {

    public final AiAssistantActivity activity;

    public AssistantContentLambda(AiAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object t1, Object t2) {
        Composer composer = (Composer) t1;
        // The group is skipped only when the low two bits of the changed flags equal 2 and the
        // composer reports it may skip; every other case runs the body.
        if ((((Integer) t2).intValue() & 0b11) != 0b10 || !composer.getSkipping()) {
            AiAssistantActivity a = this.activity;
            Integer noticeState = (Integer) a.noticeState.getValue();
            // ResetAction and StateResetAction kind 0 set this state to null, so once they run the
            // dialog is no longer emitted.
            if (noticeState != null) {
                int stringRes = noticeState.intValue();
                ThemeProvider.ProvideTheme(ComposableLambdaKt.rememberComposableLambda(-1627870657, true,
                        new VoiceNotReadyDialog(a, stringRes), composer, 54), composer, 48);
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
