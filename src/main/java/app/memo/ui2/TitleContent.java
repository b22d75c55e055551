/*
 * Renders the record's note as ItemListKt.TitleText inside a lazy list item.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import app.memo.model.MemoRecord;
import vf.Unit;

public final class TitleContent implements Function3 {
    public final MemoRecord $record;

    public TitleContent(MemoRecord memoRecord) {
        this.$record = memoRecord;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0.e_2 item = (a0.e_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With bit 4 of changed set, bit 0 clear and composer.u() true, only composer.w() runs;
        // otherwise the note is read from the record on each pass.
        if ((changed & 17) == 16 && composer.u()) {
            composer.w();
        } else {
            ItemListKt.TitleText(this.$record.getNote(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
