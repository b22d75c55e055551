/*
 * Top-level composable for the upgrade activity. It wraps UpgradeContent in the app theme, passing
 * the content as a remembered composable lambda.
 */
package app.ble.firmware;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.oblanex.ai.ble.ui.upgrade.FirmwareUpgradeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeProvider;

public final class UpgradeScreenComposable implements Function2 {
    public final FirmwareUpgradeActivity activity;

    public UpgradeScreenComposable(FirmwareUpgradeActivity activity_) {
        activity = activity_;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        int flags = (Integer)arg2;
        int index = FirmwareUpgradeActivity.DEFAULT_INDEX;
        // Skips the whole theme call when the flag test matches and the composer reports skipping.
        if((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The lambda is remembered under a fixed key and becomes the theme's content.
            ThemeProvider.ProvideTheme(
                    ComposableLambdaKt.rememberComposableLambda(-570700195, new UpgradeContent(activity), composer),
                    composer,
                    48);
        }
        return Unit.INSTANCE;
    }
}
