/*
 * Replays a ContentCard call with its captured click callback and content lambda, forwarding the
 * stored flags and defaults masks.
 */
package app.memo.ui3;

import c0.ChangedFlags;

import a1.ComposableLambda;

import jg.Function0;

import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class ToggleContent implements Function2 {
    public final ComposableLambda content;
    public final int flags;
    public final Function0 onClick;
    public final int defaults;

    public ToggleContent(Function0 onClick, ComposableLambda content, int flags, int defaults) {
        this.onClick = onClick;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override // jg.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // flags is OR-ed with 1 before ChangedFlags.updateChangedFlags, and defaults is passed
        // through as given, so ContentCard receives the same defaults mask as the first call.
        MemoComposablesKt.ContentCard(this.onClick, this.content, (Composer) composerArg, ChangedFlags.updateChangedFlags(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }

}
