/*
 * Puts either a jg.a_2 action or an s0.s1_2 holder behind one jg.a_2 callback, and the kind fixed
 * at construction chooses what b does.
 */
package ble.settings.ui;

import app.memo.ui.SortMode;

public final class DeferredAction implements jg.a_2 {
    /**
     * Decides how $action is cast: kinds 0 and 1 need a jg.a_2 and every other kind needs an
     * s0.s1_2, or b throws ClassCastException.
     */
    public final int $kind;
    public final Object $action;

    public DeferredAction(int kind, Object action) {
        this.$kind = kind;
        this.$action = action;
    }

    // Kinds 0 and 1 run the wrapped action; any other kind resets the wrapped state to NONE.
    @Override
    public final Object b() {
        switch (this.$kind) {
            case 0:
                {
                    ((jg.a_2) this.$action).b();
                    return vf.s_2.a;
                }
            case 1:
                {
                    ((jg.a_2) this.$action).b();
                    return vf.s_2.a;
                }
            default:
                ((s0.s1_2) this.$action).setValue(SortMode.NONE);
                return vf.s_2.a;
        }
    }
}
