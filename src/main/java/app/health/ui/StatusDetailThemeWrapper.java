package app.health.ui;

import com.oblanex.ai.main.ui.health.StatusDetailActivity;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import theme.ThemeProvider;
import kotlin.Unit;

/**
 * Composable body of StatusDetailActivity: the status page inside the app theme. The health branch (kind 1) of the
 * R8 group app.memo.ui2.MemoDetailScreen, whose other branch is memo's (MemoDetailThemeWrapper).
 */
public final class StatusDetailThemeWrapper implements Function2 {
    public final String label;
    public final StatusDetailActivity activity;

    public StatusDetailThemeWrapper(String label, StatusDetailActivity activity) {
        this.label = label;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        Composer composer = (Composer) composerRaw;
        int flags = (Integer) flagsRaw;
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeProvider.ProvideTheme(
                    ComposableLambdaKt.rememberComposableLambda(448638499, true, new StatusDetailPageBody(label, activity), composer, 0),
                    composer, 48);
        }
        return Unit.INSTANCE;
    }
}
