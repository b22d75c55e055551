package app.health.ui2;

import theme.ThemeProvider;

/** Composable body that wraps the first singleton in the app theme. */
public final class ComposeContentLambda implements jg.o_2 {
    public ComposeContentLambda() {}
    /**
     * `initialContent` is read when this body runs, not when the object is built.
     */
    @Override public final Object j(Object composer, Object changed) {
        s0.m_2 c = (s0.m_2) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.u()) {
            c.w();
        } else {
            // The same bit test as the other bodies decides whether to skip.
            ThemeProvider.ProvideTheme(ComposableSingletons.initialContent, c, 48);
        }
        return vf.s_2.a;
    }
}
