/*
 * Writes Boolean.TRUE into the captured state on each b() call and returns Unit; repeated calls
 * write the same value.
 */
package app.memo.ui2;

import kotlin.Unit;

public final class SetTrueAction implements jg.a_2 {
    public final s0.s1_2 $flag;

    public SetTrueAction(s0.s1_2 mutableState2) {
        this.$flag = mutableState2;
    }

    @Override
    public final Object b() {
        this.$flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
