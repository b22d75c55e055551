/*
 * Replays one of two calls chosen by the constructor: the first constructor sets kind 0 and j then
 * calls ToggleKt.Toggle, the second sets kind 1 and j calls ChoicePickerKt.ChoiceRow. firstArg and
 * secondArg are typed Object and hold different things per kind, so j casts them back according to
 * kind and both paths set bit 0 of changedFlags before c0.k_2.c.
 */
package app.dialog;

import com.oblanex.ai.memo.ai.MemoStyle;

import kotlin.jvm.functions.Function1;

import app.memo.ui3.ChoicePickerKt;

public final class SwitchableLambda implements jg.o_2 {
    public final int kind;
    public final Object firstArg;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object secondArg;
    public final int changedFlags;

    /**
     * For kind 0, firstArg is a Function1 and secondArg an e1.h_2, passed to Toggle as its second
     * and third arguments between firstFlag and secondFlag.
     */
    public SwitchableLambda(boolean firstFlag, Function1 firstArg, e1.h_2 secondArg, boolean secondFlag, int changedFlags) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.secondFlag = secondFlag;
        this.changedFlags = changedFlags;
    }

    /**
     * For kind 1, firstArg is a MemoStyle and secondArg a jg.a_2, passed first and last to
     * ChoiceRow around the two flags.
     */
    public SwitchableLambda(MemoStyle firstArg, boolean firstFlag, boolean secondFlag, jg.a_2 secondArg, int changedFlags) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Function1 onChange = (Function1) this.firstArg;
                e1.h_2 modifier = (e1.h_2) this.secondArg;
                s0.m_2 composer = (s0.m_2) p0;
                ((Integer) p1).getClass();
                int c = c0.k_2.c(this.changedFlags | 1);
                ToggleKt.Toggle(this.firstFlag, onChange, modifier, this.secondFlag, composer, c);
                return vf.s_2.a;
            }
            default: {
                MemoStyle style = (MemoStyle) this.firstArg;
                jg.a_2 onClick = (jg.a_2) this.secondArg;
                s0.m_2 composer = (s0.m_2) p0;
                ((Integer) p1).getClass();
                int c2 = c0.k_2.c(this.changedFlags | 1);
                ChoicePickerKt.ChoiceRow(style, this.firstFlag, this.secondFlag, onClick, composer, c2);
                return vf.s_2.a;
            }
        }
    }
}
