/*
 * Applies a chosen settings tab to the MemoSettingsState held in g. When the tab differs from
 * layoutFlow's current value, it first saves the tab's key under "layout" in prefs, then passes
 * the tab to layoutFlow through k.
 */
package app.memo.ui3;

import app.memo4.MemoSettingsState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutChangeHandler extends kg.k_2 implements Function1 {
    public final Object invoke(Object obj) {
        MemoSettingsState.SettingsTab settingsTab = (MemoSettingsState.SettingsTab) obj;
        Intrinsics.checkNotNullParameter(settingsTab, "p0");
        MemoSettingsState memoSettingsState = (MemoSettingsState) this.g;
        memoSettingsState.getClass();
        xg.o0_2 deviceStateFlow = memoSettingsState.layoutFlow;
        // Choosing the tab that is already current writes nothing.
        if (deviceStateFlow.getValue() != settingsTab) {
            memoSettingsState.prefs.edit().putString("layout", settingsTab.key).apply();
            deviceStateFlow.k((Object) null, settingsTab);
        }
        return vf.s_2.a;
    }

    public LayoutChangeHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
