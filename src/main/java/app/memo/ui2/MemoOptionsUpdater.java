/*
 * Turns a Boolean toggle into a new MemoShareLinkFilesAndExtras and reports it through
 * $onOptionsChanged.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;
import share.MemoShareLinkFilesAndExtras;
import vf.Unit;

public final class MemoOptionsUpdater implements Function1 {
    public final Function1 $onOptionsChanged;
    public final MemoShareLinkFilesAndExtras $options;

    public MemoOptionsUpdater(Function1 function1, MemoShareLinkFilesAndExtras memoShareLinkFilesAndExtras) {
        this.$onOptionsChanged = function1;
        this.$options = memoShareLinkFilesAndExtras;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Mask 111 is 1101111 in binary, leaving only bit 4 clear, so the fifth flag takes the
        // toggle value and the others keep their values from $options.
        this.$onOptionsChanged.invoke(MemoShareLinkFilesAndExtras.copy$default(this.$options, false, false, false, false, ((Boolean) obj).booleanValue(), false, false, 111));
        return Unit.INSTANCE;
    }
}
