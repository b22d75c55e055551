/*
 * Holds the arguments of one choices call so that j can draw the same picker again. j casts its
 * first argument to the composer and passes the stored list, key, callback and noneOption back to
 * ChoicePickerKt.choices.
 */
package app.memo.ui3;

import com.oblanex.ai.memo.ai.MemoStyle;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChoicesContent implements jg.o_2 {
    public final List options;
    public final String selectedKey;
    public final Function1 onPick;
    public final MemoStyle noneOption;

    public ChoicesContent(List list, String str, Function1 function1, MemoStyle memoStyle, int i) {
        this.options = list;
        this.selectedKey = str;
        this.onPick = function1;
        this.noneOption = memoStyle;
    }

    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        ChoicePickerKt.choices(this.options, this.selectedKey, this.onPick, this.noneOption, (s0.m_2) obj, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
