/*
 * Re-invokes WaveformSeekBar with the exact arguments captured at construction. The incoming
 * changed value is read and then ignored. The stored flags are ORed with 1 and passed through
 * c0.k_2.c, while defaultFlags is forwarded untouched.
 */
package app.memo.ui2;

import java.util.List;

import e1.Modifier;

import jg.Function2;

import kotlin.jvm.functions.Function1;

import s0.Composer;

import vf.Unit;

public final class DetailScreenContent2 implements Function2 {
    public final List items;
    public final float spacing;
    public final Function1 content;
    public final Modifier modifier;
    public final float startPadding;
    public final float topPadding;
    public final float endPadding;
    /**
     * changed and defaultFlags hold the flag words from the original call. Only changed is altered
     * before it is forwarded; for example, 6 becomes 7.
     */
    public final int changed;
    public final int defaultFlags;

    public DetailScreenContent2(List list, float spacingValue, Function1 function1, Modifier modifier, float start, float top, float end, int changedFlags, int defaults) {
        this.items = list;
        this.spacing = spacingValue;
        this.content = function1;
        this.modifier = modifier;
        this.startPadding = start;
        this.topPadding = top;
        this.endPadding = end;
        this.changed = changedFlags;
        this.defaultFlags = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        int updatedFlags = c0.k_2.c(this.changed | 1);
        Composer composer = (Composer) composerArg;
        MemoDetailScreenKt.WaveformSeekBar(this.items, this.spacing, this.content, this.modifier, this.startPadding, this.topPadding, this.endPadding, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
