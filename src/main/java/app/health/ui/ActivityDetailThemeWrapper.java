package app.health.ui;

import com.oblanex.ai.main.ui.health.ActivityDetailActivity;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import theme.ThemeProvider;

/**
 * Composable body of ActivityDetailActivity: the activity detail inside the app theme. The health branch (kind 2) of
 * the R8 group app.ble.firmware.FirmwareContentLambda, whose other branches are the device part's.
 */
public final class ActivityDetailThemeWrapper implements Function2 {
    public final ActivityDetailActivity activity;

    public ActivityDetailThemeWrapper(ActivityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerRaw, Object flagsRaw) {
        Composer composer = (Composer) composerRaw;
        int flags = (Integer) flagsRaw;
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            ThemeProvider.ProvideTheme(ComposableLambdaKt.rememberComposableLambda(394474345, true, new ActivityDetailComposable(activity), composer, 0), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
