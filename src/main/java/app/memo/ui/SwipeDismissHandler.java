/*
 * Calls onDismiss only when the Float second argument is below -6.0. For example, -8 triggers it,
 * while -6 and anything higher do not.
 */
package app.memo.ui;

public final class SwipeDismissHandler implements jg.o_2 {
    public final jg.a_2 onDismiss;

    public SwipeDismissHandler(jg.a_2 function0) {
        this.onDismiss = function0;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        x1.w_2 pointerScope = (x1.w_2) obj;
        if ((Float) obj2 < -6.0f) {
            this.onDismiss.b();
        }
        return vf.s_2.a;
    }
}
