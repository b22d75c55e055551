/*
 * A no-argument action that reads the captured state's current value, casts it to String and
 * passes it to onValue.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;

public final class ValueCallbackAction implements jg.a_2 {
    final /* synthetic */ Function1 $onValue;
    final /* synthetic */ s0.s1_2 $state;

    public ValueCallbackAction(Function1 function1, s0.s1_2 state) {
        this.$onValue = function1;
        this.$state = state;
    }

    @Override
    public final Object b() {
        // The state is read each time b runs, not when the action is built.
        this.$onValue.invoke((String) this.$state.getValue());
        return vf.s_2.a;
    }
}
