/*
 * Callback for picking a key. It toggles the stored selection, then calls onSelect with -1.
 */
package app.main.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import s0.s1_2;
import vf.Unit;

public final class KeySelectAction implements Function1 {
    public final Function1 onSelect;
    public final s1_2 selectedKey;

    public KeySelectAction(Function1 function1, s1_2 mutableState) {
        this.onSelect = function1;
        this.selectedKey = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        object = (String)object;
        Intrinsics.checkNotNullParameter(object, "key");
        s1_2 mutableState2 = this.selectedKey;
        // Selecting the current key again clears the selection
        mutableState2.setValue(Intrinsics.areEqual((String)mutableState2.getValue(), object) ? null : object);
        Function1 function1 = this.onSelect;
        Integer n = -1;
        // onSelect always receives -1, whichever key was picked and whether the selection was set
        // or cleared.
        function1.invoke(n);
        return Unit.INSTANCE;
    }
}
