/*
 * Replays a ViewModePicker call with its captured tab and tab-selection callback on the composer
 * it is invoked with.
 */
package app.memo.ui3;

import c0.ChangedFlags;

import app.memo4.MemoSettingsState;

import jg.Function2;

import kotlin.jvm.functions.Function1;

import s0.Composer;

import vf.Unit;

public final class TabContent implements Function2 {
    public final MemoSettingsState.SettingsTab tab;
    public final Function1 onTabSelected;

    public TabContent(MemoSettingsState.SettingsTab tab, Function1 onTabSelected, int changed) {
        this.tab = tab;
        this.onTabSelected = onTabSelected;
    }

    @Override // jg.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The mask sent on is built from the constant 1 by ChangedFlags.updateChangedFlags, not
        // from changedArg.
        MemoComposablesKt.ViewModePicker(this.tab, this.onTabSelected, (Composer) composerArg, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

}
