package app.memo.ui2;

import com.oblanex.ai.memo.ui.detail.MemoDetailActivity;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import theme.ThemeProvider;
import kotlin.Unit;

/**
 * Composable body of MemoDetailActivity: the detail page inside the app theme. The memo branch (kind 0)
 * of the R8 group MemoDetailScreen, whose other branch is health's StatusDetailActivity.
 */
public final class MemoDetailThemeWrapper implements Function2 {
    public final String label;
    public final MemoDetailActivity activity;

    public MemoDetailThemeWrapper(String label, MemoDetailActivity activity) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        Composer composer = (Composer) composerRaw;
        int flags = (Integer) flagsRaw;
        // Rendering is skipped when the flags mark the inputs unchanged and the composer
        // allows skipping.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String memoId = label;
            // The label is passed on as the id to MemoDetailPageBody inside the theme.
            ThemeProvider.ProvideTheme(
                    ComposableLambdaKt.rememberComposableLambda(2038968157, true, new MemoDetailPageBody(memoId, activity), composer, 0),
                    composer, 48);
        }
        return Unit.INSTANCE;
    }
}
