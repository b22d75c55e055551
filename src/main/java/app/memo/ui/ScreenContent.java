package app.memo.ui;

import jg.Function2;
import s0.Composer;
import theme.ThemeProvider;
import vf.Unit;

public final class ScreenContent implements Function2 {
    public final MemoRecordFragment fragment;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerState = (Composer) composer;
        // When the low two bits of changed equal 2 and u() returns true, only w() runs and
        // ProvideTheme is not called.
        if ((((Integer) changed).intValue() & 3) == 2 && composerState.u()) {
            composerState.w();
        } else {
            // In every other case the home screen content for the fragment is wrapped in
            // ProvideTheme.
            ThemeProvider.ProvideTheme(
                    a1.b_2.b(111816014, new MemoHomeScreenContent(fragment), composerState),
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
