/*
 * No-argument callback that reads the current string from the shared state, trims it and hands the
 * trimmed text to the stored consumer; the state itself is not written.
 */
package app.ui3;

import kotlin.jvm.functions.Function1;

import jg.Function0;
import s0.MutableState2;
import sg.StringSearch;
import vf.Unit;

public final class LazyStateValue implements Function0 {
    public final Function1 $onValue;
    public final MutableState2 $state;

    public LazyStateValue(Function1 onValue, MutableState2 state) {
        this.$onValue = onValue;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        String string = StringSearch.trim((String) this.$state.getValue()).toString();
        this.$onValue.invoke(string);
        return Unit.INSTANCE;
    }
}
