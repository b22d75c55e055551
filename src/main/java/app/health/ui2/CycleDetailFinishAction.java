package app.health.ui2;

import com.oblanex.ai.main.ui.health.CycleDetailActivity;

/** Finishes the cycle detail activity. */
public final class CycleDetailFinishAction implements jg.a_2 {
    public final CycleDetailActivity activity;
    public CycleDetailFinishAction(CycleDetailActivity activity) { this.activity = activity; }
    /**
     * Each call finishes the same activity and returns the shared `vf.s_2.a` object.
     */
    @Override public final Object b() { activity.finish(); return vf.s_2.a; }
}
