/*
 * Same body as SleepInsightsDefaultPreview: it calls SleepScreenKt.SleepInsightsContentMirror with
 * c0.k_2.c(1).
 */
package app.main.ui2;

public final class SleepInsightsPreview implements jg.o_2 {
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        SleepScreenKt.SleepInsightsContentMirror(c0.k_2.c(1), composer);
        return vf.Unit.a;
    }
}
