package app.health.ui2;

import com.oblanex.ai.main.ui.health.MeasurementActivity;

import app.memo.ui2.MeasurementLambda;

import theme.ThemeProvider;

/** Composable body that shows the measurement content inside the app theme. */
public final class MeasurementContent implements jg.o_2 {
    public final String metric;
    public final MeasurementActivity activity;
    /**
     * Both values are kept as given and read again on every composition.
     */
    public MeasurementContent(String metric, MeasurementActivity activity) { this.metric = metric; this.activity = activity; }
    @Override public final Object j(Object composer, Object changed) {
        s0.m_2 c = (s0.m_2) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.u()) {
            c.w();
        } else {
            String metric = this.metric;
            MeasurementActivity activity = this.activity;
            // The inner body gets the current metric and activity each time this runs.
            ThemeProvider.ProvideTheme(a1.b_2.b(-270583863, new MeasurementLambda(metric, activity), c), c, 48);
        }
        return vf.s_2.a;
    }
}
