/*
 * Holds the item, selected flag and click callback of one EngineCard call, and replays that call
 * with the composer passed to invoke. The changed mask is built from 1 by
 * ChangedFlags.updateChangedFlags.
 */
package app.memo.ui3;

import c0.ChangedFlags;

import app.memo4.MemoSettingsState;

import jg.Function0;

import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class SelectableItemContent implements Function2 {
    public final Function0 onClick;
    public final MemoSettingsState.SettingsItem item;
    /**
     * selected is fixed at construction, so a replay shows the selection as captured then.
     */
    public final boolean selected;

    public SelectableItemContent(MemoSettingsState.SettingsItem item, boolean selected, Function0 onClick, int changed) {
        this.item = item;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override // jg.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        MemoComposablesKt.EngineCard(this.item, this.selected, this.onClick, (Composer) composerArg, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
