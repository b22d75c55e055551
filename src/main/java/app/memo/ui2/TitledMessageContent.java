/*
 * Renders MemoDialogsKt.showTitledMessage with the captured title, message and confirm action,
 * using the composer it is given.
 */
package app.memo.ui2;

import vf.Unit;

public final class TitledMessageContent implements jg.o_2 {
    public final String $message;
    public final jg.a_2 $onConfirm;
    public final String $title;

    public TitledMessageContent(String str, String str2, jg.a_2 function0, int i) {
        this.$title = str;
        this.$message = str2;
        this.$onConfirm = function0;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        String str = this.$title;
        String str2 = this.$message;
        jg.a_2 function0 = this.$onConfirm;
        // The flags are always c0.k_2.c(385); the constructor's int argument has no effect on
        // them.
        int updatedFlags = c0.k_2.c(385);
        MemoDialogsKt.showTitledMessage(str, str2, function0, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
