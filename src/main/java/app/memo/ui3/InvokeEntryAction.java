/*
 * Binds a callback to one settings item; b() passes that stored item to the callback and returns
 * vf.s_2.a, dropping whatever the callback returned.
 */
package app.memo.ui3;

import app.memo4.MemoSettingsState;

import kotlin.jvm.functions.Function1;

public final class InvokeEntryAction implements jg.a_2 {
    public final Function1 callback;
    public final MemoSettingsState.SettingsItem entry;

    public InvokeEntryAction(Function1 function1, MemoSettingsState.SettingsItem settingsItem) {
        this.callback = function1;
        this.entry = settingsItem;
    }

    public final Object b() {
        this.callback.invoke(this.entry);
        return vf.s_2.a;
    }
}
