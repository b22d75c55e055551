/*
 * Calls the stored callback with the stored int each time the action runs, then returns Unit.
 */
package app.memo.ui2;

import jg.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import vf.Unit;

public final class InvokeWithIntAction implements Function0 {
    public final Function1 callback;
    public final int value;

    public InvokeWithIntAction(int index, Function1 function1) {
        this.callback = function1;
        this.value = index;
    }

    @Override
    public Object invoke() {
        Function1 function1 = this.callback;
        // The null check happens at invoke rather than at construction, so a null callback fails
        // only when the action fires.
        Intrinsics.checkNotNull(function1);
        function1.invoke(Integer.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
