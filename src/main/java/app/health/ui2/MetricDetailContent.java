package app.health.ui2;

import com.oblanex.ai.main.ui.health.MetricDetailActivity;

import theme.ThemeProvider;

/** Composable body that shows the metric detail content inside the app theme. */
public final class MetricDetailContent implements jg.o_2 {
    public final String metric;
    public final MetricDetailActivity activity;
    /**
     * Both values are kept as given and read again on every composition.
     */
    public MetricDetailContent(String metric, MetricDetailActivity activity) { this.metric = metric; this.activity = activity; }
    @Override public final Object j(Object composer, Object changed) {
        s0.m_2 c = (s0.m_2) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.u()) {
            c.w();
        } else {
            String metric = this.metric;
            MetricDetailActivity activity = this.activity;
            // The metric and activity are passed through to `MetricDetailBody`, which builds the
            // finish callback.
            ThemeProvider.ProvideTheme(a1.b_2.b(-752823641, new MetricDetailBody(metric, activity), c), c, 48);
        }
        return vf.s_2.a;
    }
}
