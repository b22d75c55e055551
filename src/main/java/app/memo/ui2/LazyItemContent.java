/*
 * Renders one lazy-list entry by handing the captured record and click callback to
 * ItemListParts.Header.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Lazy list item that shows the header for the given record.
public final class LazyItemContent implements Function3 {

    public final app.memo.model.MemoRecord data;
    public final Function1 onItemClick;

    public LazyItemContent(app.memo.model.MemoRecord data, Function1 onItemClick) {
        this.data = data;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // invoke only delegates to d, which does the casts and the rendering.
        return d(scopeObj, composerObj, changedObj);
    }

    public final Object d(Object scopeObj, Object composerObj, Object changedObj) {
        a0.e_2 LazyListScope = (a0.e_2) scopeObj;
        s0.m_2 composer = (s0.m_2) composerObj;
        int changed = (Integer) changedObj;
        // Throws if the scope argument is null, before anything is drawn.
        Intrinsics.checkNotNullParameter(LazyListScope, "$this$item");
        // With bit 0 clear and 16 set, and the composer skipping, the header is not re-emitted. A
        // value of 16 gives 16 & 17 = 16 and skips, while 17 or 0 draws.
        if ((changed & 17) == 16 && composer.u()) {
            composer.w();
        } else {
            ItemListParts.Header(data, onItemClick, composer, 0);
        }
        return vf.s_2.a;
    }
}
