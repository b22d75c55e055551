/*
 * Binds a fixed index to a two-argument handler so one handler can serve several items. Each
 * PointerInputChange is forwarded along with the boxed index.
 */
package app.memo.ui2;

import core.Unit;
import functions.Function2;
import internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import measure.PointerInputChange;

public final class IndexedClickHandler implements Function1 {
    public final Function2 handler;
    public final int index;

    public IndexedClickHandler(Function2 function2, int i) {
        this.handler = function2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        PointerInputChange pointerInputChange = (PointerInputChange) obj;
        // The pointer change must be non-null before it is forwarded.
        Intrinsics.checkNotNullParameter(pointerInputChange, "it");
        this.handler.invoke(Integer.valueOf(this.index), pointerInputChange);
        return Unit.INSTANCE;
    }
}
