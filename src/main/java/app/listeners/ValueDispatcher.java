package app.listeners;

import databinding.ProfileNumberPickerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

/**
 * Reads the current value of mxPickerWheel when invoked and passes it, boxed as an Integer, to the
 * stored callback. The callback therefore gets the value at the moment of the call, not the value
 * when this object was built.
 */
public final class ValueDispatcher implements Function0<Unit> {
    public final Function1 callback;
    public final ProfileNumberPickerBinding picker;

    public ValueDispatcher(Function1 callback, ProfileNumberPickerBinding picker) {
        this.callback = callback;
        this.picker = picker;
    }

    @Override
    public final Unit invoke() {
        Integer value = this.picker.mxPickerWheel.getValue();
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
