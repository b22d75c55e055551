/*
 * Stores a non-null MemoPhoto into the captured state holder each time it is invoked.
 */
package app.memo.ui2;

import app.memo.model.MemoPhoto;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateValueSetter implements Function1 {
    public final /* synthetic */ s0.s1_2 state;

    public StateValueSetter(s0.s1_2 mutableState2) {
        this.state = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        MemoPhoto memoPhoto = (MemoPhoto) value;
        // A null photo throws NullPointerException here, so the state keeps its previous value.
        Intrinsics.checkNotNullParameter(memoPhoto, "it");
        this.state.setValue(memoPhoto);
        return vf.s_2.a;
    }
}
