/*
 * Root composable lambda for the memo record fragment. It wraps a remembered MemoHomeScreenContent
 * for the fragment inside ThemeProvider.ProvideTheme, or skips the group when nothing changed.
 */
package app.memo.ui;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import theme.ThemeProvider;
import kotlin.Unit;

public final class ScreenContent implements Function2 {
    public final MemoRecordFragment fragment;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerState = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && composerState.getSkipping()) {
            composerState.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda instance for this key across
            // recompositions and updates its captured block. A new wrapper is not created on each
            // pass.
            ThemeProvider.ProvideTheme(
                    (Function2) ComposableLambdaKt.rememberComposableLambda(111816014, true, new MemoHomeScreenContent(fragment), composerState, 54),
                    composerState,
                    48
            );
        }

        return Unit.INSTANCE;
    }

    public ScreenContent(MemoRecordFragment fragment) {
        this.fragment = fragment;
    }
}
