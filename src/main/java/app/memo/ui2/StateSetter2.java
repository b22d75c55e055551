/*
 * Setter callback that writes each MemoSegment it receives into the shared state.
 */
package app.memo.ui2;

import app.memo.model.MemoSegment;
import core.Unit;
import internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import runtime.MutableState2;

public final class StateSetter2 implements Function1 {
    public final MutableState2 state;

    public StateSetter2(MutableState2 mutableState2) {
        this.state = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        MemoSegment memoSegment = (MemoSegment) obj;
        // The segment must be non-null; a null argument throws before the state changes.
        Intrinsics.checkNotNullParameter(memoSegment, "it");
        this.state.setValue(memoSegment);
        return Unit.INSTANCE;
    }
}
