/*
 * Restart lambda that calls MoodRecordItem again with the captured record and action handler. It
 * passes flags computed from 1 and returns the unit value.
 */
package app.health.ui;

public final class SettingsLambda implements jg.o_2 {
    public final app.records.MoodRecord config;
    public final jg.a_2 onAction;

    public SettingsLambda(app.records.MoodRecord config, jg.a_2 onAction, int changed) {
        this.config = config;
        this.onAction = onAction;
    }

    @Override
    public final Object j(Object composer, Object changedFlags) {
        s0.m_2 composerRef = (s0.m_2) composer;
        ((Integer) changedFlags).getClass();
        int updatedFlags = c0.k_2.c(1);
        MoodComposablesKt.MoodRecordItem(config, onAction, composerRef, updatedFlags);
        return vf.s_2.a;
    }
}
