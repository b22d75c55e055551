/*
 * Turns a Boolean into a new MemoShareLinkBlocks for the onChange callback, copying the captured
 * settings with the value in the fourth boolean position.
 */
package app.memo.ui2;

import app.memo.share.MemoShareLinkBlocks;
import kotlin.jvm.functions.Function1;

public final class SettingsFlagUpdater implements Function1 {
    public final /* synthetic */ Function1 onChange;
    public final /* synthetic */ MemoShareLinkBlocks settings;

    public SettingsFlagUpdater(Function1 function1, MemoShareLinkBlocks memoShareLinkBlocks) {
        this.onChange = function1;
        this.settings = memoShareLinkBlocks;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // The three other booleans are passed as false with 119 as the trailing argument; the
        // captured settings object is only the source of the copy.
        this.onChange.invoke(MemoShareLinkBlocks.copy(this.settings, false, false, false, ((Boolean) value).booleanValue(), false, false, false, 119));
        return vf.s_2.a;
    }
}
