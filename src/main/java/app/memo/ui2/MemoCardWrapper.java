/*
 * Serves as the restart entry for ComposableWrappersKt.MemoCard. It keeps the record id, the
 * modifier and the caller's changed flags. When the runtime reruns the card's scope, it calls
 * MemoCard again with them.
 */
package app.memo.ui2;

import base.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.Function2;

import runtime.Composer;

import ui.Modifier;

/** 按 id 显示记录卡片的重组入口。 */
public final class MemoCardWrapper implements Function2 {
    public final long id;
    public final Modifier modifier;
    public final int original;

    public MemoCardWrapper(long id, Modifier modifier, int original) {
        this.id = id;
        this.modifier = modifier;
        this.original = original;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so the rerun is marked as
        // forced.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.original | 1);
        ComposableWrappersKt.MemoCard(this.id, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
