/*
 * Runs one of two click actions chosen by actionId: 0 sets the target state to ShareState.SHARE,
 * and any other id calls h on the target and returns its result.
 */
package app.memo.ui2;

public final class ActionDispatcher implements jg.a_2 {
    public final int $actionId;
    public final Object $target;

    public ActionDispatcher(int actionId, Object target) {
        this.$actionId = actionId;
        this.$target = target;
    }

    @Override
    public final Object b() {
        // The target's type must match the id, or the cast throws ClassCastException.
        switch (this.$actionId) {
            case 0:
                ((s0.s1_2) this.$target).setValue(ShareState.SHARE);
                return vf.s_2.a;
            default:
                return ((a0.h0_2) this.$target).h();
        }
    }
}
