package app.health.ui2;

import com.oblanex.ai.main.ui.health.VitalAboutActivity;

import theme.ThemeProvider;

/** Composable body that shows the vital about content inside the app theme. */
public final class VitalAboutContent implements jg.o_2 {
    public final String vital;
    public final VitalAboutActivity activity;
    /**
     * Both values are kept as given and read again on every composition.
     */
    public VitalAboutContent(String vital, VitalAboutActivity activity) { this.vital = vital; this.activity = activity; }
    @Override public final Object j(Object composer, Object changed) {
        s0.m_2 c = (s0.m_2) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.u()) {
            c.w();
        } else {
            String vital = this.vital;
            VitalAboutActivity activity = this.activity;
            // The vital and activity are passed to `VitalAboutBody`, which builds the callback.
            ThemeProvider.ProvideTheme(a1.b_2.b(-1906525849, new VitalAboutBody(vital, activity), c), c, 48);
        }
        return vf.s_2.a;
    }
}
