/*
 * Keeps one click action and, when j is called with a composer, draws MemoComposablesKt.actionRow
 * with that stored action.
 */
package app.memo.ui3;

public final class ActionContent implements jg.o_2 {
    public final jg.a_2 action;

    public ActionContent(int i, jg.a_2 function0) {
        this.action = function0;
    }

    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        MemoComposablesKt.actionRow(this.action, (s0.m_2) obj, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
