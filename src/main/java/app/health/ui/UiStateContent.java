/*
 * Draws o0.k4_2.b for the captured host state unless the flags masked with 3 equal 2 and
 * composer.u() is true, in which case only composer.w() runs; for example, flags 6 with u() true
 * draw nothing.
 */
package app.health.ui;

public final class UiStateContent implements jg.o_2 {
    final /* synthetic */ o0.l4_2 $hostState;

    public UiStateContent(o0.l4_2 hostState) {
        this.$hostState = hostState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            o0.k4_2.b(this.$hostState, null, null, composer, 6);
        }
        return vf.s_2.a;
    }
}
