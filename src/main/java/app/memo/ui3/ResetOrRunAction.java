/*
 * Switches on kind. Kind 0 sets the s1_2 target to Boolean.FALSE and returns vf.s_2.a; any other
 * kind returns what d() on the wf.g0_2 target returns.
 */
package app.memo.ui3;

import s0.s1_2;

public final class ResetOrRunAction implements jg.a_2 {
    public final int kind;
    public final Object target;

    public ResetOrRunAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final Object b() {
        switch (this.kind) {
            case 0:
                ((s1_2) this.target).setValue(Boolean.FALSE);
                return vf.s_2.a;
            default:
                return ((wf.g0_2) this.target).d();
        }
    }
}
