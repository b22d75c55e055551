package app.health.ui2;

import app.health.ui.HealthComponentsKt;

/** Composable body that shows the health screen with its default argument. */
public final class PreviewContentLambda implements jg.o_2 {
    public PreviewContentLambda() {}
    /**
     * When the low two bits of `changed` equal 2 and `c.u()` holds, only `c.w()` runs and the
     * screen is not emitted.
     */
    @Override public final Object j(Object composer, Object changed) {
        s0.m_2 c = (s0.m_2) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.u()) {
            c.w();
        } else {
            // Passes null as the first argument with flags 0.
            HealthComponentsKt.HealthScreen(null, c, 0);
        }
        return vf.s_2.a;
    }
}
