/*
 * Repeats HealthComponentsKt.BodyImage with the stored index and modifier. Bit 1 is set on the
 * stored flags at each call, so stored flags 0 become 1.
 */
package app.health.ui;

public final class IndexedContentLambda implements jg.o_2 {
    public final int index;
    public final e1.h_2 modifier;
    public final int flags;

    public IndexedContentLambda(int index, int flags, e1.h_2 modifier) {
        this.index = index;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        int i = this.flags;
        HealthComponentsKt.BodyImage(this.index, c0.k_2.c(i | 1), this.modifier, (s0.m_2) composerObj);
        return vf.s_2.a;
    }
}
