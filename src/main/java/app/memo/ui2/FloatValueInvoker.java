/*
 * Binds one float to a Function1 so the pair can be run as a no-argument jg.a_2 action.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;

public final class FloatValueInvoker implements jg.a_2 {
    public final /* synthetic */ Function1 callback;
    public final /* synthetic */ float value;

    public FloatValueInvoker(float f, Function1 function1) {
        this.callback = function1;
        this.value = f;
    }

    @Override // jg.a_2
    public final Object b() {
        // The float is boxed on every call, and a null callback fails here with
        // NullPointerException.
        this.callback.invoke(Float.valueOf(this.value));
        return vf.s_2.a;
    }
}
