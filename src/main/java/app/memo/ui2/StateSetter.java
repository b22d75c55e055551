/*
 * Stores each argument into the captured state after a cast to ShareState; other types throw
 * ClassCastException, and null passes the cast.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.memo.share.ShareState;

public final class StateSetter implements Function1 {
    public final s0.s1_2 $state;

    public StateSetter(s0.s1_2 mutableState2) {
        this.$state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        this.$state.setValue((ShareState) obj);
        return Unit.INSTANCE;
    }
}
