package app.memo.label;

import androidx.compose.runtime.Composer;

import theme.ThemeProvider;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.oblanex.ai.memo.ui.label.MemoLabelActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MemoLabelActivity 的根 compose 内容：套上主题后渲染页面。 */
public final class MemoLabelScreenContent implements Function2 {
    public final MemoLabelActivity activity;

    public MemoLabelScreenContent(MemoLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Integer) o2).intValue();
        int i = MemoLabelActivity.NONE;
        // Renders the themed content unless nothing changed and skipping is allowed. The activity
        // is the memo branch (kind 1) of the device part's R8 group ActivityContentLambda: MemoLabelScreenKt.activityBody.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            ThemeProvider.ProvideTheme(ComposableLambdaKt.rememberComposableLambda(698869350, true, MemoLabelScreenKt.activityBody(this.activity), composer, 0), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
