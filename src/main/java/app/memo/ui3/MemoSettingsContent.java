/*
 * Top-level composable content that wraps the settings screen in the app theme. When invoked, it
 * either skips or hands ThemeProvider.ProvideTheme a remembered lambda built around
 * MemoSettingsScreenContent, with the state, activity and enabled flag passed straight through.
 */
package app.memo.ui3;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.memo4.MemoSettingsState;

import com.oblanex.ai.memo.ui.settings.MemoSettingsActivity;

import androidx.compose.runtime.Composer;

import theme.ThemeProvider;

import kotlin.Unit;

public final class MemoSettingsContent implements kotlin.jvm.functions.Function2 {
    public final MemoSettingsActivity activity;
    public final boolean enabled;
    public final MemoSettingsState state;

    public MemoSettingsContent(MemoSettingsState state, MemoSettingsActivity activity, boolean enabled) {
        this.state = state;
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // (changed & 3) == 2 holds when the low bit is clear and bit 2 is set. Only then, and only
        // if the composer permits skipping, is the whole body skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda with a fixed key keeps the lambda's identity stable across
            // recompositions, rather than creating a new wrapper each time.
            ThemeProvider.ProvideTheme(ComposableLambdaKt.rememberComposableLambda(-1291713881, true, new MemoSettingsScreenContent(this.state, this.activity, this.enabled), composer, 0), composer, 48);
        }
        return Unit.INSTANCE;
    }

}
