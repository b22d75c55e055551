/*
 * Wraps the health summary in PullRefreshScreen's pull-to-refresh container. It reads the
 * refreshing flag from state and remembers a LaunchReload reference named after
 * HealthViewModel2.pullRefresh. It also passes the page, detail and scroll state to
 * HealthSummaryContent, which supplies the inner content.
 */
package app.health.ui;

import android.content.Context;
import app.dialog.PullRefreshScreen;
import app.health.ui2.HealthViewModel2;

public final class PullRefreshContent implements jg.o_2 {
    public final HealthViewModel2 $refreshState;
    public final s0.b4_2 $refreshing;
    public final Context $context;
    public final s0.b4_2 $pageState;
    public final s0.b4_2 $detailState;
    public final s0.p1_2 $scrollState;

    public PullRefreshContent(HealthViewModel2 healthViewModel2, s0.s1_2 refreshing, Context context, s0.s1_2 pageState, s0.s1_2 detailState, s0.p1_2 scrollState) {
        this.$refreshState = healthViewModel2;
        this.$refreshing = refreshing;
        this.$context = context;
        this.$pageState = pageState;
        this.$detailState = detailState;
        this.$scrollState = scrollState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // The whole body is skipped only when the low two change bits equal 2 and u() returns
        // true.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.u()) {
            // The stored flag is unboxed here, so it must hold a non-null Boolean.
            boolean refreshing = (Boolean) this.$refreshing.getValue();
            HealthViewModel2 healthViewModel2 = this.$refreshState;
            boolean changed = composer.l(healthViewModel2);
            Object remembered = composer.g();
            // Remember the refresh callback until the view model changes
            if (changed || remembered == s0.m_2.a_2.a) {
                // Names the target method "pullRefresh" with signature "pullRefresh()V"; a new
                // reference is built only on the first pass or when the view model instance
                // changes.
                LaunchReload reference = new LaunchReload(0, healthViewModel2, HealthViewModel2.class, "pullRefresh", "pullRefresh()V", 0);
                composer.C(reference);
                remembered = reference;
            }
            // The remembered object is cast to both qg.c_2 and jg.a_2, so whatever C stored must
            // satisfy both.
            PullRefreshScreen.showPullRefresh(refreshing, (jg.a_2) (qg.c_2) remembered, null, a1.b_2.b(756365543, new HealthSummaryContent(this.$context, this.$pageState, this.$detailState, this.$scrollState), composer), composer, 3072, 4);
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
