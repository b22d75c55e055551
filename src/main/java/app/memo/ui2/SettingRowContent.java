/*
 * Composable lambda that captures every argument of a checkable setting row, including the change
 * flags from the moment it was created, and forwards them on each invocation.
 */
package app.memo.ui2;

import base.Unit;

import composeutil.ChangedFlags;

import functions.Function2;

import kotlin.jvm.functions.Function1;

import lambdas.ComposableLambda;

import runtime.Composer;

/**
 * 设置行内容：重组时转交 {@link MemoShareLinkPages#showCheckableRow}。
 */
public final class SettingRowContent implements Function2 {

    public final String label;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onValueChange;
    /**
     * A composable lambda that is passed on as is.
     */
    public final ComposableLambda style;
    /**
     * Changed bits captured at creation and reused on every invocation, instead of the ones passed
     * to invoke.
     */
    public final int flags;

    public SettingRowContent(String label, boolean enabled, boolean checked,
                             Function1 onValueChange, ComposableLambda style, int flags) {
        this.label = label;
        this.enabled = enabled;
        this.checked = checked;
        this.onValueChange = onValueChange;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is ignored; the stored flags, with bit 1 set, go through updateChangedFlags
        // instead.
        MemoShareLinkPages.showCheckableRow(label, enabled, checked, onValueChange, style, composer, ChangedFlags.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
