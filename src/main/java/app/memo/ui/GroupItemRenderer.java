/*
 * Item content that draws a day section's header text via HintTextDrawer.DayHeader. It matches
 * GroupHeaderRenderer except that the first argument is cast to a0.e_2 rather than b0.u_2.
 */
package app.memo.ui;

import app.ui3.HintTextDrawer;
import app.ui3.MemoDaySection;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GroupItemRenderer implements Function3 {
    public final MemoDaySection group;

    public GroupItemRenderer(MemoDaySection dayData) {
        this.group = dayData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0.e_2 itemScope = (a0.e_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // Only when the masked flags equal 16 (for example changed = 16) and composer.u() is true
        // is composer.w() called instead of drawing; changed = 17 draws the header.
        if ((changed & 0x11) == 16 && composer.u()) {
            composer.w();
        } else {
            HintTextDrawer.DayHeader(this.group.header, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
