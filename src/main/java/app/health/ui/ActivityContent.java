package app.health.ui;

import app.cycle.CycleSummaryData;
import app.health.ui2.CycleDetailContent;
import com.oblanex.ai.main.ui.health.CycleDetailActivity;
import theme.ThemeProvider;

/**
 * variant picks the role. 1 (activity constructor) wraps CycleDetailContent in
 * ThemeProvider.ProvideTheme. 0 (summary constructor) renders CycleLengthLabel for the summary.
 */
public final class ActivityContent implements jg.o_2 {
    public final int variant;
    public final Object target;

    public ActivityContent(CycleDetailActivity activity) {
        this.variant = 1;
        this.target = activity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.target;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                CycleDetailScreenKt.CycleLengthLabel((CycleSummaryData) obj3, (s0.m_2) obj, c0.k_2.c(1));
                return vf.s_2.a;
            default:
                s0.m_2 composer = (s0.m_2) obj;
                int intValue2 = (Integer) obj2;
                // Same bypass rule as the other content classes: low bits equal to 2 plus
                // composer.u().
                if ((intValue2 & 3) != 2 || !composer.u()) {
                    ThemeProvider.ProvideTheme(a1.b_2.b(920118761, new CycleDetailContent((CycleDetailActivity) obj3), composer),
                            composer, 48);
                } else {
                    composer.w();
                }
                return vf.s_2.a;
        }
    }

    /**
     * The int argument is ignored, and variant is always 0.
     */
    public ActivityContent(CycleSummaryData summary, int i) {
        this.variant = 0;
        this.target = summary;
    }
}
