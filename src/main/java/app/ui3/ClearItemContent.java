/*
 * Supplies the trailing "none" chip of a chip row by drawing MemoSearchUiKt.SelectableChip with
 * the no-category label. The chip is marked selected only when $tags is empty, and its action
 * wraps the title-click callback.
 */
package app.ui3;

import app.memo4.MemoStrings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ClearItemContent implements Function3 {
    public final String $tags;
    public final Function1 $onTitleClick;

    public ClearItemContent(String tags, Function1 onTitleClick) {
        this.$tags = tags;
        this.$onTitleClick = onTitleClick;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        a0.e_2 itemScope = (a0.e_2) scope;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // (changed & 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is clear: 16 passes,
        // 17 does not. Only then, and if composer.u() is also true, composer.w() runs instead of
        // drawing.
        if ((changed & 0x11) == 16 && composer.u()) {
            composer.w();
        } else {
            String label = MemoStrings.getCategoryNone();
            boolean selected = Intrinsics.areEqual(this.$tags, "");
            Function1 onSelect = this.$onTitleClick;
            boolean selectChanged = composer.I(onSelect);
            Object action = composer.g();
            // A new ClearSelectionAction is built and handed to composer.C only when
            // composer.I(onSelect) is true or composer.g() returns the s0.m_2.a_2.a marker;
            // otherwise the object from composer.g() is reused.
            if (selectChanged || action == s0.m_2.a_2.a) {
                action = new ClearSelectionAction(onSelect);
                composer.C(action);
            }
            MemoSearchUiKt.SelectableChip(label, selected, (jg.a_2) action, composer, 0);
        }
        return vf.s_2.a;
    }
}
