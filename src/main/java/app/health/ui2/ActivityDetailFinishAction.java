package app.health.ui2;

import com.oblanex.ai.main.ui.health.ActivityDetailActivity;

/** `activity.finish()` delegate. */
public final class ActivityDetailFinishAction implements jg.a_2 {
    public final ActivityDetailActivity activity;
    public ActivityDetailFinishAction(ActivityDetailActivity activity) { this.activity = activity; }
    /**
     * Each call finishes the same activity held since construction and returns the shared
     * `vf.s_2.a` object.
     */
    @Override public final Object b() { activity.finish(); return vf.s_2.a; }
}
