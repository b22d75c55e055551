/*
 * Restart holder for ActivityDetailScreenKt.MetricSummary. The constructor stores the label,
 * description, tag, count and action callback, and j passes those same values back to
 * MetricSummary with the given composer.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;

public final class MoodSectionLambda implements jg.o_2 {
    public final String label;
    public final String description;
    public final String tag;
    public final int count;
    public final Function1 onAction;

    public MoodSectionLambda(String label, String description, String tag, int count, Function1 onAction,
            int ignored) {
        this.label = label;
        this.description = description;
        this.tag = tag;
        this.count = count;
        this.onAction = onAction;
    }

    // Re-runs the composable when its restart scope is invalidated.
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only cast. The changed value passed on comes from c0.k_2.c(27649), not
        // from the caller.
        int changed = c0.k_2.c(27649);
        ActivityDetailScreenKt.MetricSummary(label, description, tag, count, onAction, composer, changed);
        return vf.s_2.a;
    }
}
