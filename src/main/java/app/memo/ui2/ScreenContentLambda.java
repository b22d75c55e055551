/*
 * Re-invokes TimeLabel with the stored time and modifier. The incoming changed value is ignored,
 * and the stored flags are ORed with 1 before passing through c0.k_2.c; for example, 4 becomes 5
 * before that call.
 */
package app.memo.ui2;

import e1.Modifier;

import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class ScreenContentLambda implements Function2 {
    public final long time;
    public final Modifier modifier;
    public final int flags;

    public ScreenContentLambda(long timeValue, Modifier modifier, int changedFlags) {
        this.time = timeValue;
        this.modifier = modifier;
        this.flags = changedFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        int updatedFlags = c0.k_2.c(this.flags | 1);
        ComposableWrappersKt.TimeLabel(this.time, this.modifier, (Composer) composerArg, updatedFlags);
        return Unit.INSTANCE;
    }
}
