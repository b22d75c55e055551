package app.health.ui2;

import com.oblanex.ai.main.ui.health.MetricDetailActivity;

import app.health.ui.MetricDetailScreenKt;

/** Composable body that shows the metric detail screen with a callback that finishes the activity. */
public final class MetricDetailBody implements jg.o_2 {
    public final String metric;
    public final MetricDetailActivity activity;
    public MetricDetailBody(String metric, MetricDetailActivity activity) { this.metric = metric; this.activity = activity; }
    @Override public final Object j(Object composer, Object changed) {
        s0.m_2 c = (s0.m_2) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.u()) {
            c.w();
        } else {
            MetricDetailActivity activity = this.activity;
            // Reuse the remembered callback unless the activity instance changed.
            boolean activityChanged = c.l(activity);
            Object v = c.g();
            // A fresh action replaces the stored one on an activity change or when the slot is
            // still empty.
            if (activityChanged || v == s0.m_2.a_2.a) {
                v = new MetricDetailFinishAction(activity);
                c.C(v);
            }
            // The metric is passed as read; it is not part of the remembered key, so only the
            // activity decides reuse.
            MetricDetailScreenKt.MetricDetailScreen(metric, (jg.a_2) v, c, 0);
        }
        return vf.s_2.a;
    }
}
