/*
 * Builds the contents of a horizontal lazy row of chips from a string list, the selected value and
 * a selection callback. A ClearFilterItem entry is handed over first, then the list-backed
 * entries, then a ClearItemContent, but only when $arrowState is true. All of these entries share
 * the same selected string and callback.
 */
package app.ui3;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterRowContent implements Function1 {
    public final List $arrow;
    public final boolean $arrowState;
    public final String $arrowCanvas;
    public final Function1 $onSelect;

    public FilterRowContent(List arrow, boolean arrowState, String arrowCanvas, Function1 onSelect) {
        this.$arrow = arrow;
        this.$arrowState = arrowState;
        this.$arrowCanvas = arrowCanvas;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope) {
        a0.f0_2 lazyRowScope = (a0.f0_2) scope;
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        String selected = this.$arrowCanvas;
        Function1 onSelect = this.$onSelect;
        ClearFilterItem clearFilterItem = new ClearFilterItem(selected, onSelect);
        a0.f0_2.a(lazyRowScope, null, new a1.a_2(-1539731471, true, clearFilterItem), 3);
        IdentityStringMapper keyMapper = new IdentityStringMapper();
        List list = this.$arrow;
        int size = list.size();
        // ItemKeyLambda receives the list together with IdentityStringMapper, which returns each
        // string exactly as given.
        ItemKeyLambda key = new ItemKeyLambda(keyMapper, list);
        ItemContentTypeLambda contentType = new ItemContentTypeLambda(list, NullContentTypeLambda.INSTANCE);
        SelectableItemContent itemContent = new SelectableItemContent(list, selected, onSelect);
        // size is read once before this call, so the count handed to lazyRowScope.c is the list
        // length at that moment; three strings give 3.
        lazyRowScope.c(size, key, contentType, new a1.a_2(-632812321, true, itemContent));
        if (this.$arrowState) {
            ClearItemContent clearItem = new ClearItemContent(selected, onSelect);
            a0.f0_2.a(lazyRowScope, null, new a1.a_2(-1927841226, true, clearItem), 3);
        }
        return vf.s_2.a;
    }
}
