/*
 * Renders a memo record as an ItemRow inside a lazy list item. Its click handler is a
 * ModeSelectAction built on the captured mode state.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import app.memo.model.MemoRecord;
import vf.Unit;

public final class MemoAudioSectionContent implements Function3 {
    public final s0.s1_2 $modeState;
    public final MemoRecord $record;

    public MemoAudioSectionContent(MemoRecord memoRecord, s0.s1_2 mutableState) {
        this.$record = memoRecord;
        this.$modeState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a0.e_2 item = (a0.e_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        int changed = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // With bit 4 of changed set, bit 0 clear and composer.u() true, only composer.w() runs.
        if ((changed & 17) == 16 && composer.u()) {
            composer.w();
        } else {
            Object remembered = composer.g();
            // The action is created only when composer.g() returns the empty sentinel; otherwise
            // the stored instance is reused.
            if (remembered == s0.m_2.a_2.a) {
                remembered = new ModeSelectAction(this.$modeState);
                composer.C(remembered);
            }
            jg.a_2 onClick = (jg.a_2) remembered;
            e1.h_2 modifier = androidx.compose.foundation.layout.f_2.h(e1.h_2.a_2.a, 0.0f, 4, 0.0f, 0.0f, 13);
            ItemListKt.ItemRow(this.$record, onClick, modifier, composer, 432);
        }
        return Unit.INSTANCE;
    }
}
