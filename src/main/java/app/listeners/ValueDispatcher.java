package app.listeners;

import app.profile.databinding.NumberPickerBinding;

import kotlin.jvm.functions.Function1;

public final class ValueDispatcher implements jg.a_2 {
    public final Function1 callback;
    public final NumberPickerBinding picker;

    public ValueDispatcher(Function1 callback, NumberPickerBinding picker) {
        this.callback = callback;
        this.picker = picker;
    }

    @Override
    public final Object b() {
        // Reads the picker at call time, so the callback gets the current value rather than one
        // captured earlier.
        Integer value = this.picker.valuePicker.getValue();
        this.callback.invoke(value);
        return vf.s_2.a;
    }
}
