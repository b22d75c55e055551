/*
 * Callback that sets the held flag to Boolean.FALSE each time it runs and returns Unit.
 */
package app.main.ui2;

import jg.Function0;
import s0.s1_2;
import vf.Unit;

public final class ClearFlagAction implements Function0 {
    public final s1_2 flag;

    public ClearFlagAction(s1_2 mutableState) {
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
