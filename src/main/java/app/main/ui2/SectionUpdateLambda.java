/*
 * Re-runs SleepScreenKt.showSelectedItem with the captured stages, selected key and onSelect
 * callback. j() ignores changedArg; it ORs 1 into the stored changed flags and passes the result
 * through c0.k_2.c before forwarding the composer.
 */
package app.main.ui2;

import kotlin.jvm.functions.Function1;

public final class SectionUpdateLambda implements jg.o_2 {
    public final app.activity.SleepStages stages;
    public final String selectedKey;
    public final Function1 onSelect;
    public final int changed;

    public SectionUpdateLambda(app.activity.SleepStages stages, String selectedKey, Function1 onSelect, int changed) {
        this.stages = stages;
        this.selectedKey = selectedKey;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        int flags = c0.k_2.c(changed | 1);
        SleepScreenKt.showSelectedItem(stages, selectedKey, onSelect, composer, flags);
        return vf.s_2.a;
    }
}
