/*
 * Click action that passes MemoTab.LIVE to the given callback, then returns vf.s_2.a.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;

public final class LiveModeAction implements jg.a_2 {
    public final Function1 $onLiveMode;

    public LiveModeAction(Function1 onLiveMode) {
        this.$onLiveMode = onLiveMode;
    }

    @Override
    public final Object b() {
        this.$onLiveMode.invoke(MemoTab.LIVE);
        return vf.s_2.a;
    }
}
