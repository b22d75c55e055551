/*
 * Handles picking an option: it forwards the chosen string to the onSelect callback, then sets the
 * page state to OptionsState.OPTIONS.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsSelectionHandler implements Function1 {
    public final Function1 $onSelect;
    public final s0.s1_2 $optionsState;

    public OptionsSelectionHandler(Function1 function1, s0.s1_2 optionsState) {
        this.$onSelect = function1;
        this.$optionsState = optionsState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null choice throws before the callback or the state change runs.
        Intrinsics.checkNotNullParameter(str, "it");
        this.$onSelect.invoke(str);
        this.$optionsState.setValue(OptionsState.OPTIONS);
        return vf.s_2.a;
    }
}
