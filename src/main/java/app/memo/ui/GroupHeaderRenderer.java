/*
 * Grid item content that draws one day section's header text through HintTextDrawer.DayHeader. It
 * receives the item scope, composer and change flags as untyped arguments.
 */
package app.memo.ui;

import app.ui3.HintTextDrawer;
import app.ui3.MemoDaySection;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class GroupHeaderRenderer implements Function3 {
    public final MemoDaySection group;

    public GroupHeaderRenderer(MemoDaySection dayData) {
        this.group = dayData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        b0.u_2 itemScope = (b0.u_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // With changed = 16 the masked value is 16, so composer.w() runs instead of drawing when
        // composer.u() is true. With changed = 17 or 0 the header is always drawn.
        if ((changed & 0x11) == 16 && composer.u()) {
            composer.w();
        } else {
            HintTextDrawer.DayHeader(this.group.header, null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
