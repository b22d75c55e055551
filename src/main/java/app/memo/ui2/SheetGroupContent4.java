/*
 * Supplies the body of a sheet group as a Function3 taking a scope, a composer and changed bits.
 * When it does not skip, it emits one action row labelled with the share-audio string from
 * MemoStrings, using DetailIcons.slotM and the captured content as the row's action.
 */
package app.memo.ui2;

import app.memo4.MemoStrings;
import app.ui3.MemoSheetComponents;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SheetGroupContent4 implements Function3 {
    public final /* synthetic */ jg.a_2 content;

    public SheetGroupContent4(jg.a_2 function0) {
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // invoke only unpacks nothing and delegates to d, so all behaviour lives in d.
        return d(obj, obj2, obj3);
    }

    public final Object d(Object obj, Object obj2, Object obj3) {
        z.r_2 scope = (z.r_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SheetGroup");
        // When the changed bits masked with 17 equal 16 and composer.u() returns true,
        // composer.w() is called and no row is emitted.
        if ((changed & 17) == 16 && composer.u()) {
            composer.w();
        } else {
            MemoStrings.INSTANCE.getClass();
            String label = MemoStrings.getShareAudio();
            a1.a_2 slotM = DetailIcons.slotM;
            // The captured content is passed as the second argument, next to the label, and the
            // two false values, null and the last two integers are fixed.
            MemoSheetComponents.ActionRow(label, this.content, false, false, null, slotM, composer, 196608, 28);
        }
        return vf.s_2.a;
    }
}
