/*
 * Stores the four inputs of HealthComponentsKt.EnergyBar at construction; every j call casts its
 * first argument to the composer and passes them on in the same order, so repeated calls reuse
 * identical values.
 */
package app.health.ui;

public final class ComposableBlockWithFlags implements jg.o_2 {
    public final int flags;
    public final boolean enabled;
    public final long duration;
    public final e1.h_2 modifier;

    public ComposableBlockWithFlags(int flags, boolean enabled, long duration, e1.h_2 modifier, int changed) {
        this.flags = flags;
        this.enabled = enabled;
        this.duration = duration;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        int updateChangedFlags = c0.k_2.c(1);
        HealthComponentsKt.EnergyBar(this.flags, this.enabled, this.duration, this.modifier, composer, updateChangedFlags);
        return vf.s_2.a;
    }
}
