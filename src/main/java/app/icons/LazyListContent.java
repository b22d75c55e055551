/*
 * Fills a LazyColumn scope with one item per entry, each drawn by a LazyItemContent over the same
 * list, and then adds ComposableHolder.spacerItem after them.
 */
package app.icons;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements Function1 {
    public final List entries;

    public LazyListContent(List entries) {
        this.entries = entries;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        a0.f0_2 lazyListScope = (a0.f0_2) scope;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The count is read from entries at invoke time. An empty list adds no items, but the
        // trailing call still runs.
        lazyListScope.c(this.entries.size(), null, a0.e0_2.f, new a1.a_2(734204526, true, new LazyItemContent(this.entries)));
        a0.f0_2.a(lazyListScope, null, ComposableHolder.spacerItem, 3);
        return vf.s_2.a;
    }
}
