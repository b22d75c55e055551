/*
 * Two-argument callable that renders RecordUiKt.EmptyHome with the stored e1.h_2 value and action,
 * using flags from c0.k_2.c(1). It ignores the integer argument and the constructor's int.
 */
package app.memo.ui;

public final class SettingsRowContent implements jg.o_2 {
    public final e1.h_2 layoutState;
    public final jg.a_2 onAction;

    public SettingsRowContent(e1.h_2 modifier, jg.a_2 function0, int i) {
        this.layoutState = modifier;
        this.onAction = function0;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        int flags = c0.k_2.c(1);
        RecordUiKt.EmptyHome(this.layoutState, this.onAction, composer, flags);
        return vf.s_2.a;
    }
}
